package com.obnoria.model.deal;

/**
 * One page of the subordinates' earnest money and deals: the same answer as the subordinate deal
 * list (total, currentPage, subordinateDealList).
 */
public class SubEarnestListBackBean extends NewSubDealListBackBean {
}
