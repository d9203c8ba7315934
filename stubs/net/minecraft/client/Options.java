package net.minecraft.client;

/** Stand-in for the Minecraft client (not the game): the one option the mod reads. */
public class Options {
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType getCameraType() {
        return cameraType;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }
}
