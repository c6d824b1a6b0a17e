// Stands in for Forge's loader: constructs the mod and prints its server config.
import static xyz.valvaria.sophisticatedstorageutils.SophisticatedStorageUtilsConfig.SERVER;

import xyz.valvaria.sophisticatedstorageutils.SophisticatedStorageUtils;

public class Start {
    public static void main(String[] args) {
        new SophisticatedStorageUtils();
        System.out.println("enableAutoPacking = " + SERVER.enableAutoPacking.get());
        System.out.println("enableAutoPackingMessage = " + SERVER.enableAutoPackingMessage.get());
        System.out.println("enableUnlimitedPackingTape = " + SERVER.unlimitedPackingTape.get());
    }
}
