package com.albenor.polifarmasi1;

/**
 * A drug picked by name on the search screen.
 */
public class Pill {
    private String name;

    public Pill(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
