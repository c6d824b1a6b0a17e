/*
 * Entry point of the mod: its constructor registers the server config spec under a fixed TOML file
 * name and registers the instance on the Forge event bus.
 */
package xyz.valvaria.sophisticatedstorageutils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("sophisticatedstorageutils")
public class SophisticatedStorageUtils {

    public SophisticatedStorageUtils() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SophisticatedStorageUtilsConfig.SERVER_SPEC, "sophisticated-storage-utils-server.toml");

        MinecraftForge.EVENT_BUS.register(this);

    }
}
