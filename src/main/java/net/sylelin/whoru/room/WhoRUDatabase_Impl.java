package net.sylelin.whoru.room;

import E2.E_2;

import data.AppLockDao;
import data.DatabaseOpenDelegate;
import data.ItemVaultAlbumBinding;

import V0.e_2;
import V0.k_2;

import W0.a_2;

import a1.b_2;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database. Each DAO is created lazily, at most once per instance.
 */
public final class WhoRUDatabase_Impl extends WhoRUDatabase {
    public volatile AppLockDao appLockDao;
    public volatile ItemVaultAlbumBinding intruderDao;

    @Override
    public k_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Lists the tables by name; keep it in step with any table that is added or renamed.
        return new k_2(this, hashMap, hashMap2, "table_app_lock", "table_intruder");
    }

    @Override
    public b_2 e(e_2 configuration) {
        E_2 openHelper = new E_2(configuration, new DatabaseOpenDelegate(this), "c4c9c05e226f2e14270ead894294cb54", "b4d64ed1edff9b2f5944a81868308466");
        Context context = configuration.b;
        // Checked before the helper config is built, because that config needs a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        B1.c_2 helperConfig = new B1.c_2(context, configuration.c, openHelper, false);
        return configuration.a.d(helperConfig);
    }

    @Override
    public List f() {
        return Arrays.asList(new a_2[0]);
    }

    @Override
    public Set g() {
        return new HashSet();
    }

    @Override
    public Map h() {
        HashMap hashMap = new HashMap();
        hashMap.put(AppLockDao.class, Collections.emptyList());
        hashMap.put(ItemVaultAlbumBinding.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public ItemVaultAlbumBinding intruderDao() {
        // Double-checked locking. The volatile field lets the unlocked read return a fully built
        // DAO. The second check inside the lock stops two threads from each creating one.
        if (this.intruderDao != null) {
            return this.intruderDao;
        }
        synchronized (this) {
            if (this.intruderDao == null) {
                this.intruderDao = new ItemVaultAlbumBinding(this);
            }
        }
        return this.intruderDao;
    }

    @Override
    public AppLockDao appLockDao() {
        // Same pattern as intruderDao().
        if (this.appLockDao != null) {
            return this.appLockDao;
        }
        synchronized (this) {
            if (this.appLockDao == null) {
                this.appLockDao = new AppLockDao(this);
            }
        }
        return this.appLockDao;
    }
}
