package com.telvetor.wololo.models;

/**
 * Data Model for Technologies
 */
public class Tech {

    /**
     * Fields are set by reflection only, and name is the one exposed.
     */
    private String name, type, age, ver, cost, time, para, t;

    public String getName() {
        return name;
    }
}
