/*
 * Plain string record for one unit, filled by reflection through the Gson parse in
 * UnitsFragment_DLC, which sorts units by name and sends that name to the detail screen.
 */
package com.telvetor.wololo.models;

/**
 * Data Model for Units
 */
public class Unit {

    private String name, type, age, ver, hp, ar, at, bt, fr, los, mr, ra, t, cost, img, ad, note;

    /**
     * Must be non-null for every parsed unit, since the fragment's sort calls compareTo on it.
     */
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getVer() {
        return ver;
    }

    public String getAd() {
        return ad;
    }

    public String getAge() {
        return age;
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

    public String getCost() {
        return cost;
    }

    public String getFr() {
        return fr;
    }

    public String getHp() {
        return hp;
    }

    public String getLos() {
        return los;
    }

    public String getMr() {
        return mr;
    }

    public String getNote() {
        return note;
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
