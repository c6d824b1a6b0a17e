/*
 * Hooks into Sophisticated Storage's block-break handler so that wooden chests and barrels are
 * packed instead of the break being refused when they hold too many items. Three wrapped calls
 * share the enableAutoPacking switch. The sneak check is forced off so the item check runs, the
 * cancel call becomes setPacked, and the warning message is dropped or swapped for an optional
 * packed notice. When the switch is off, every wrapper calls the original operation unchanged.
 */
package xyz.valvaria.sophisticatedstorageutils.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.world.BlockEvent;
import net.p3pp3rf1y.sophisticatedstorage.block.WoodStorageBlockEntity;
import net.p3pp3rf1y.sophisticatedstorage.common.CommonEventHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import xyz.valvaria.sophisticatedstorageutils.SophisticatedStorageUtilsConfig;

@Mixin(value = CommonEventHandler.class, remap = false)
public class MixinCommonEventHandler {


    // Packs the storage instead of cancelling the break when it holds too many items
    @WrapOperation(method = "lambda$onBlockBreak$1", at=@At(value = "INVOKE", target = "Lnet/minecraftforge/event/world/BlockEvent$BreakEvent;setCanceled(Z)V"))
    private static void packChestBarrelOnBreak(BlockEvent.BreakEvent instance, boolean canceled, Operation<Void> original, @Local(argsOnly = true) WoodStorageBlockEntity wbe) {
            if(SophisticatedStorageUtilsConfig.SERVER.enableAutoPacking.get()) {
                // The break event is not cancelled on this path, so the break goes ahead with the
                // storage marked as packed.
                wbe.setPacked(true);
            }
            else {
                original.call(instance, canceled);
            }
    }


    // Treats the player as not sneaking so the item count check always runs
    @WrapOperation(method = "onBlockBreak", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;isShiftKeyDown()Z"), remap = true)
    private static boolean disableSneakCheck(Player instance, Operation<Boolean> original) {
        if(SophisticatedStorageUtilsConfig.SERVER.enableAutoPacking.get()){
            return false;
        } else {
            return original.call(instance);
        }
    }



    @WrapOperation(method = "lambda$onBlockBreak$1", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;sendMessage(Lnet/minecraft/network/chat/Component;Ljava/util/UUID;)V"), remap = true)
    private static void replaceBlockBreakMessage(Player instance, Component component, UUID uuid, Operation<Void> original) {
        // With auto packing on, the handler's original message is never sent. The notice below
        // goes out only when enableAutoPackingMessage is also true, and that flag has no effect
        // otherwise.
        if (SophisticatedStorageUtilsConfig.SERVER.enableAutoPacking.get()) {
            if (SophisticatedStorageUtilsConfig.SERVER.enableAutoPackingMessage.get()) {
                instance.sendMessage(new TranslatableComponent("event.sophisticatedstorageutils.packed_storage"), uuid);
            }
        } else {
            original.call(instance, component, uuid);
        }
    }
}
