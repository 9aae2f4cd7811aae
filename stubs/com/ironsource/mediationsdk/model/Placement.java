package com.ironsource.mediationsdk.model;

/** Stand-in for ironSource's com.ironsource.mediationsdk.model.Placement (SDK not on Maven Central): the placement a reward was earned in. */
public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
