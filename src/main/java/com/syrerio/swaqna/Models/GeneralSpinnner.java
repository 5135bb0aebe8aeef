package com.syrerio.swaqna.Models;

/**
 * One spinner entry (id and name) as AddAdvertisementPresenter builds it from a response row.
 */
public class GeneralSpinnner {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
