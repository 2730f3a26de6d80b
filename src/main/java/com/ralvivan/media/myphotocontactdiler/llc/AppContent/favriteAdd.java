package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

/**
 * A starred contact: its contact id and display name.
 */
public class favriteAdd {
    String id, name;

    public favriteAdd(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }
}
