package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu (not the mod): its entrypoint type, whose members all have defaults. */
public interface ModMenuApi {
}
