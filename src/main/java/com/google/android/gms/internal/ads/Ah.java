package com.google.android.gms.internal.ads;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import prefs.Preferences;

/**
 * The app's saved unlock pattern (its class was merged into this name by the shrinker; kind 9).
 * The pattern is a list of point indexes, kept as JSON in the preference key c of the store b;
 * CreatePatten writes it there and the pattern lock screens read it back with D().
 */
public final class Ah {
    public final int kind;
    /** The store and the key; other kinds of the merged class keep other objects here, so both are Objects. */
    public final Object b;
    public final Object c;

    public Ah(int kind) {
        this.kind = kind;
        this.b = new Preferences(16);
        this.c = "app_state_sub_patten";
    }

    /** The saved pattern's points in drawing order; empty when no pattern was saved. */
    public ArrayList<Integer> D() {
        String json = ((Preferences) b).get("", (String) c);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<Integer> points = new Gson().fromJson(json, new TypeToken<ArrayList<Integer>>() { }.getType());
        return points != null ? points : new ArrayList<>();
    }
}
