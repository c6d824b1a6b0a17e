/*
 * Wraps the tape-damage call inside packStorage so the server's unlimited packing tape setting,
 * read at each packing, decides whether the tape is damaged or left as it was.
 */
package xyz.valvaria.sophisticatedstorageutils.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockBase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import xyz.valvaria.sophisticatedstorageutils.SophisticatedStorageUtilsConfig;

/**
 * Remapping is off for the mod's own class but turned back on in the handler, whose setDamageValue
 * target is a Minecraft method.
 */
@Mixin(value = WoodStorageBlockBase.class, remap = false)
public class MixinWoodStorageBlockBase {

    // Skips the tape's wear when packing tape is unlimited; the storage is packed either way
    @WrapOperation(method = "packStorage", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;setDamageValue(I)V"), remap = true)
    private static void keepPackingTapeUnworn(ItemStack instance, int damage, Operation<Void> original) {
        if (!SophisticatedStorageUtilsConfig.SERVER.unlimitedPackingTape.get()) {
            original.call(instance, damage);
        }
    }
}
