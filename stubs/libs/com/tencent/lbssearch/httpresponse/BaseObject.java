/* Stand-in for Tencent place search (com.tencent.lbssearch, bundled in tencent-map-vector-sdk, whose
 * served build does not fit the code): TencentSearch asks the place service;
 * the type of every answer. */
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
