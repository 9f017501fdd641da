/*
 * DiskCache whose shutdown does nothing and whose isEnabled always returns true.
 */
package net.dralafen;

public final class NoOpDiskCache implements DiskCache {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void shutdown() {
        // no op
    }
}
