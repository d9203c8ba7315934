package net.minecraft.client;

/** Stand-in for the Minecraft client (not the game): the camera's view. */
public enum CameraType {
    FIRST_PERSON, THIRD_PERSON_BACK;

    public boolean isFirstPerson() {
        return this == FIRST_PERSON;
    }
}
