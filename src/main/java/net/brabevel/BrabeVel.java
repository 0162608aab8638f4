/*
 * Mod entry point whose onInitialize only writes one info line through the shared LOGGER; MOD_ID
 * holds the mod's identifier string.
 */
package net.brabevel;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrabeVel implements ModInitializer {
	public static final String MOD_ID = "brabevel";
	public static final Logger LOGGER = LoggerFactory.getLogger("BrabeVel");

	@Override
	public void onInitialize() {
		LOGGER.info("Tameable Ribbits loaded");
	}
}
