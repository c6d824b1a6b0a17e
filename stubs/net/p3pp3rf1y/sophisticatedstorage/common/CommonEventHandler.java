// Stand-in for Sophisticated Storage's CommonEventHandler, a mixin target.
package net.p3pp3rf1y.sophisticatedstorage.common;

public class CommonEventHandler {
}
