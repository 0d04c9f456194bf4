/*
 * Models a three-level region tree in which provinces contain cities and cities contain districts.
 * Provinces and cities each carry a check flag with a setter, so a picker can mark selections in
 * place. Districts expose only their name.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * Province -> city -> district (assets/data.json has this shape). check is local state: 1 = selected.
 */
public class PrivinceListBean {
    private int id;
    private String name;
    private int check;
    private List<CiytBean> child;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public List<CiytBean> getChild() {
        return child;
    }

    /**
     * City level of the tree; its child list holds the districts and is null when the input has
     * none.
     */
    public static class CiytBean {
        private int id;
        private String name;
        private int check;
        private List<AreaBean> child;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public List<AreaBean> getChild() {
            return child;
        }

        /**
         * Leaf of the tree: it has no child list, and only the name can be read.
         */
        public static class AreaBean {
            private int id;
            private String name;
            private int check;

            public String getName() {
                return name;
            }
        }
    }
}
