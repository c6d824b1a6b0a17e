// Stand-in for Sophisticated Storage's storage entity.
package net.p3pp3rf1y.sophisticatedstorage.block;

public class WoodStorageBlockEntity {
    private boolean packed;

    public boolean isPacked() {
        return packed;
    }

    public void setPacked(boolean packed) {
        this.packed = packed;
    }
}
