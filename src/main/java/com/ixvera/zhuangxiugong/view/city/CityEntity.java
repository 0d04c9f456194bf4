/*
 * Holds one city's name, id and selection flag. getFieldIndexBy hands the name to the indexable
 * list, so the name is both the label and the key the list indexes and sorts by.
 */
package com.ixvera.zhuangxiugong.view.city;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city in the indexed city lists, indexed by its name.
 */
public class CityEntity implements IndexableEntity {
    private String name;
    private String id;
    /**
     * Selection flag, false until setSelect changes it; nothing here ties it to the name or the
     * id.
     */
    private boolean select;

    public CityEntity() {
    }

    public CityEntity(String name) {
        this.name = name;
    }

    public CityEntity(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
