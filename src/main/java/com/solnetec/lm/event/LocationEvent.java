/*
 * Plain holder for the name, city and id of a place picked for a secret chat. ShareInfoAlt extends
 * it and fills the name through setLink, so subscribers of this type also receive those posts.
 */
package com.solnetec.lm.event;

/**
 * A chosen place for a secret chat.
 */
public class LocationEvent {
    private String name;
    private String city;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
