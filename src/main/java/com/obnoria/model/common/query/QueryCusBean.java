/*
 * Adds two optional String filters, ownAgent and search, to whatever CommonReq holds, each kept in
 * a private field behind a plain accessor pair.
 */
package com.obnoria.model.common.query;

import com.obnoria.model.CommonReq;

public class QueryCusBean extends CommonReq {
    public String getOwnAgent() {
        return ownAgent;
    }

    public void setOwnAgent(String ownAgent) {
        this.ownAgent = ownAgent;
    }

    private String ownAgent;
    private String search;
    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
