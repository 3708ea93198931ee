/*
 * Keeps three lists of f1 flags, filled through b, c and d. Method a walks the first list; for
 * each flag whose b() returns 1, it writes the value that j extracts from the JSON into the editor
 * via k. It then stores the whole JSON string under flag_configuration. Method e resolves the
 * flags added by c through o62.e().c and drops nulls; f returns that list extended with the
 * resolved values of the flags added by d.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

@yf
public final class l1
{
    private final Collection<f1<?>> a;
    /**
     * Filled by d() and read only by f().
     */
    private final Collection<f1<String>> c;
    /**
     * Filled by c() and read by e(), so it also feeds f().
     */
    private final Collection<f1<String>> b;
    
    public l1() {
        this.a = new ArrayList<f1<?>>();
        this.b = new ArrayList<f1<String>>();
        this.c = new ArrayList<f1<String>>();
    }
    
    public final void a(final SharedPreferences.Editor editor, final int n, final JSONObject jsonObject) {
        final Iterator<f1<?>> iterator = this.a.iterator();
        while (iterator.hasNext()) {
            final f1<?> flag = iterator.next();
            // Only flags whose b() is 1 are written; the raw cast lets k accept the untyped value
            // returned by j.
            if (flag.b() == 1) {
                ((f1)flag).k(editor, flag.j(jsonObject));
            }
        }
        // The flag loop runs before this null check, so each flag's j also receives a null object;
        // only the flag_configuration string is skipped, and vo.g is called instead.
        if (jsonObject != null) {
            editor.putString("flag_configuration", jsonObject.toString());
            return;
        }
        vo.g("Flag Json is null.");
    }
    
    public final void b(final f1 flag) {
        this.a.add(flag);
    }
    
    public final void d(final f1<String> flag) {
        this.c.add(flag);
    }
    
    public final void c(final f1<String> flag) {
        this.b.add(flag);
    }
    
    public final List<String> f() {
        // Starting from e's new list puts the c-registered values first and the d-registered ones
        // after. For example, c flags resolving to "x" and null plus a d flag resolving to "y"
        // give [x, y].
        final List<String> values = this.e();
        final Iterator<f1<String>> iterator = this.c.iterator();
        while (iterator.hasNext()) {
            final String value = o62.e().c(iterator.next());
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }
    
    public final List<String> e() {
        final List<String> list = new ArrayList<String>();
        final Iterator<f1<String>> iterator = this.b.iterator();
        while (iterator.hasNext()) {
            final String value = o62.e().c(iterator.next());
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }
}
