/*
 * Builds the mod's server-side config through a static initializer, in which Forge's builder
 * constructs one Server holder and its spec together. The three boolean values and the spec that
 * the entry point registers therefore come from the same definition. The mixin reads these values
 * through get() each time one of its hooks runs.
 */
package xyz.valvaria.sophisticatedstorageutils;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class SophisticatedStorageUtilsConfig {

        public static final Server SERVER;
        public static final ForgeConfigSpec SERVER_SPEC;

        static {
            // configure passes the builder to the Server constructor and returns both the built
            // holder and the finished spec.
            final Pair<Server, ForgeConfigSpec> serverSpecPair = new ForgeConfigSpec.Builder().configure(Server::new);
            SERVER = serverSpecPair.getLeft();
            SERVER_SPEC = serverSpecPair.getRight();
        }

    public static class Server {
            public final ForgeConfigSpec.ConfigValue<Boolean> enableAutoPacking;
            public final ForgeConfigSpec.ConfigValue<Boolean> enableAutoPackingMessage;
            public final ForgeConfigSpec.ConfigValue<Boolean> unlimitedPackingTape;
            public Server(ForgeConfigSpec.Builder builder) {
                enableAutoPacking = builder
                        .comment("When a chest/barrel has too many items, should it be automatically packed on break? (default: true)")
                        .define("enableAutoPacking", true);

                enableAutoPackingMessage = builder
                        .comment("When auto packing is enabled, should player be notified when it is triggered? (default: false)")
                        .define("enableAutoPackingMessage", false);

                // The key written to the TOML file is enableUnlimitedPackingTape, which differs
                // from the field name.
                unlimitedPackingTape = builder
                        .comment("Should packing tape have unlimited uses? (default: false)")
                        .define("enableUnlimitedPackingTape", false);
            }
        }
}
