/*
 * Plain string record for one civilization; getBs turns a few HTML list tags into plain text with
 * dash bullets and line breaks, while the other getters return fields unchanged.
 */
package com.telvetor.wololo.models;

/**
 * Data Model for Civilizations
 */
public class Civ {

    private String name, bs, ct, tb, tt, ut, uu, ver, u_img;

    public String getName() {
        return name;
    }

    public String getBs() {
        // Rewrites the field itself, and a second call changes nothing since the tags are gone.
        // Example: "<ul><li>A</li></ul>" becomes "– A\n". " <li>" is replaced before "<li>" so a
        // leading space is absorbed. A null bs throws NullPointerException.
        bs = bs.replace("<ul>", "");
        bs = bs.replace("</ul>", "");
        bs = bs.replace(" <li>", "– ");
        bs = bs.replace("<li>", "– ");
        bs = bs.replace("<br />", "");
        bs = bs.replace("</li>", "\n");
        return bs;
    }

    public String getCt() {
        return ct;
    }

    public String getTb() {
        return tb;
    }

    public String getTt() {
        return tt;
    }

    public String getUt() {
        return ut;
    }

    public String getUu() {
        return uu;
    }

    public String getVer() {
        return ver;
    }

    public String getU_img() {
        return u_img;
    }
}
