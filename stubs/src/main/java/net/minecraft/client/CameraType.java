// Stand-in for Minecraft.
package net.minecraft.client;
public enum CameraType {
    /**
     * Only first person exists here.
     */
    FIRST_PERSON;
    public boolean isFirstPerson() { return this == FIRST_PERSON; }
}
