package net.sylelin.whoru.room;

import data.AppLockDao;
import data.DatabaseMigration;
import data.ItemVaultAlbumBinding;

import media.FrameSampler;

import V0.p_2;

public abstract class WhoRUDatabase extends p_2 {

    public abstract AppLockDao appLockDao();
    public abstract ItemVaultAlbumBinding intruderDao();
    public static volatile WhoRUDatabase instance;
    public static final FrameSampler COMPANION = new FrameSampler(13);
    /**
     * Each migration covers one step, so reaching version 3 from version 1 takes both, in order.
     */
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);
}
