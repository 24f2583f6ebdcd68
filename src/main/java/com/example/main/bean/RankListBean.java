/*
 * Keeps the rows inside a nested RankCollectionBean and the user's own RankBean apart from them.
 * Reading the rows takes two steps: getRankCollection, then getRecords.
 */
package com.example.main.bean;

import java.util.List;

/**
 * A leaderboard: its rows and the user's own row.
 */
public class RankListBean {
    /**
     * It is null until set, so check it before calling getRecords on it.
     */
    public RankCollectionBean rankCollection;
    public RankBean myself;

    public RankCollectionBean getRankCollection() {
        return rankCollection;
    }

    public void setRankCollection(RankCollectionBean rankCollection) {
        this.rankCollection = rankCollection;
    }

    public RankBean getMyself() {
        return myself;
    }

    public void setMyself(RankBean myself) {
        this.myself = myself;
    }

    /**
     * The rows.
     */
    public static class RankCollectionBean {
        public List<RankBean> records;

        public List<RankBean> getRecords() {
            return records;
        }

        public void setRecords(List<RankBean> records) {
            this.records = records;
        }

    }
}
