/*
 * Tests the mixin handlers by invoking them reflectively with stub arguments after loading a TOML
 * string into the server config spec. The shared original operation records its second argument in
 * originalCalls, so each test checks both the handler's effect on the stubs and whether, and with
 * what, the wrapped original ran.
 */
package xyz.valvaria.sophisticatedstorageutils.mixin;

import static org.junit.Assert.assertEquals;

import com.electronwill.nightconfig.toml.TomlParser;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockEntity;

import org.apache.commons.lang3.ArrayUtils;
import org.junit.Test;

import xyz.valvaria.sophisticatedstorageutils.SophisticatedStorageUtilsConfig;

public class MixinHandlersTest {
    private final List<Object> originalCalls = new ArrayList<>();
    /**
     * Records args[1], which is the damage, the message component or the flag the handler passes
     * on, and returns add's result.
     */
    private final Operation<Object> original = args -> originalCalls.add(args[1]);

    // Calls a handler as woven code would, under the given TOML config
    private static Object handle(String name, String toml, Object... args) throws Exception {
        // The whole config is replaced on each call, so keys the TOML leaves out fall back to the
        // defaults given when they were defined.
        SophisticatedStorageUtilsConfig.SERVER_SPEC.setConfig(new TomlParser().parse(toml));
        // Both mixin classes are searched and the first method with a matching name is invoked
        // with a null receiver, so the named handler must be static.
        for (Method handler : ArrayUtils.addAll(MixinCommonEventHandler.class.getDeclaredMethods(), MixinWoodStorageBlockBase.class.getDeclaredMethods())) {
            handler.setAccessible(true);
            if (handler.getName().equals(name)) {
                return handler.invoke(null, args);
            }
        }
        // No matching name gives null, just as a void handler's invoke does.
        return null;
    }

    @Test
    public void fullStoragePacksInsteadOfCancelling() throws Exception {
        WoodStorageBlockEntity packed = new WoodStorageBlockEntity(), kept = new WoodStorageBlockEntity();
        handle("packChestBarrelOnBreak", "", null, true, original, packed);
        handle("packChestBarrelOnBreak", "enableAutoPacking = false", null, true, original, kept);
        // Expects only the entity handled under the default config to end up packed, and a single
        // original call, whose second argument is true.
        assertEquals(List.of(true, false, List.of(true)), List.of(packed.isPacked(), kept.isPacked(), originalCalls));
    }

    @Test
    public void sneakingSkipsCheckOnlyWithPackingOff() throws Exception {
        Operation<Boolean> sneaking = args -> true;
        // Under defaults the handler returns false; only with auto packing off does the
        // always-true sneaking result come through.
        assertEquals(List.of(false, true), List.of(handle("disableSneakCheck", "", null, sneaking), handle("disableSneakCheck", "enableAutoPacking = false", null, sneaking)));
    }

    @Test
    public void breakMessageIsReplaced() throws Exception {
        Player player = new Player();
        TranslatableComponent tooMany = new TranslatableComponent("too many items");
        handle("replaceBlockBreakMessage", "", player, tooMany, null, original);
        handle("replaceBlockBreakMessage", "enableAutoPackingMessage = true", player, tooMany, null, original);
        handle("replaceBlockBreakMessage", "enableAutoPacking = false", player, tooMany, null, original);
        // Of the three runs, exactly one packed-storage message reaches the player.
        assertEquals(List.of(new TranslatableComponent("event.sophisticatedstorageutils.packed_storage")), player.messages);
        // And exactly one run lets the original too-many-items component through.
        assertEquals(List.of(tooMany), originalCalls);
    }

    @Test
    public void unlimitedPackingTapeTakesNoWear() throws Exception {
        handle("keepPackingTapeUnworn", "enableUnlimitedPackingTape = true", null, 1, original);
        handle("keepPackingTapeUnworn", "", null, 1, original);
        // Only the run without unlimited tape reaches the original, recording damage 1.
        assertEquals(List.of(1), originalCalls);
    }
}
