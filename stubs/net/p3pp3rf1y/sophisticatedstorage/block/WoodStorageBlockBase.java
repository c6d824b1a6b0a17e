// Stand-in for Sophisticated Storage's storage block, a mixin target.
package net.p3pp3rf1y.sophisticatedstorage.block;

public class WoodStorageBlockBase {
}
