package net.fabricmc.api;

/** Stand-in for Fabric Loader (not the loader): a mod's client entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
