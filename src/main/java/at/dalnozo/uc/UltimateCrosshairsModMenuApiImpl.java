/*
 * Mod Menu entry point that overrides none of the interface's methods.
 */
package at.dalnozo.uc;

import com.terraformersmc.modmenu.api.ModMenuApi;

public class UltimateCrosshairsModMenuApiImpl implements ModMenuApi {
}
