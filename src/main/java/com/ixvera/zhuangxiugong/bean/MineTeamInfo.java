/*
 * Holds the team page: two invite counts and a nested wrapper whose data list is the current page
 * of members.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * My team: invite counts and one page of members.
 */
public class MineTeamInfo {
    private int first_count;
    private int second_count;
    private TeamListBean team_list;

    public int getFirst_count() {
        return first_count;
    }

    public int getSecond_count() {
        return second_count;
    }

    public TeamListBean getTeam_list() {
        return team_list;
    }

    /**
     * Wrapper for the paged member list; getData returns the members, or null if absent.
     */
    public static class TeamListBean {
        private List<IntroduceBean> data;

        public List<IntroduceBean> getData() {
            return data;
        }
    }
}
