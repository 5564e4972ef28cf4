/*
 * Plain string record for one building, with one getter per field and no setters or constructor,
 * so only reflection-based code such as a Gson parse can fill it.
 */
package com.telvetor.wololo.models;

/**
 * Data Model for Buildings
 */
public class Build {

    /**
     * Every field is a String, so getters hand back the stored text unchanged, and any field
     * missing from the source data stays null.
     */
    private String name, type, age, ver, cost, ar, at, bt, fr, los, GA, hp, ra, t, img;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getAge() {
        return age;
    }

    public String getVer() {
        return ver;
    }

    public String getCost() {
        return cost;
    }

    public String getAr() {
        return ar;
    }

    public String getAt() {
        return at;
    }

    public String getBt() {
        return bt;
    }

    public String getFr() {
        return fr;
    }

    public String getLos() {
        return los;
    }

    public String getGA() {
        return GA;
    }

    public String getHp() {
        return hp;
    }

    public String getRa() {
        return ra;
    }

    public String getT() {
        return t;
    }

    public String getImg() {
        return img;
    }
}
