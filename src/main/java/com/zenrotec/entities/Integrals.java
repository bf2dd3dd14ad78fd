/*
 * Public-field entry with an int Score, a Created string and a Title.
 */
package com.zenrotec.entities;

public class Integrals {
    public int Score;
    public String Created;
    public String Title;
}
