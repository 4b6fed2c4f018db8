/*
 * Runs as a two-step task tied to an outer b. Step b() makes a .logcache directory under the
 * external files dir of h.b_3 and asks an a_2, limited by the given size, for a file covering the
 * start and end dates. Step c() adds h.new c(e, f, a, g) to h.a only when that file exists, then
 * calls h.a(0L) in either case.
 */
package com.xiaomi.push.log;

import java.io.File;
import java.util.Date;

class c extends b.b_2{

    final b h;
    final Date c_3;
    final Date d;
    final String e;
    final String f;
    final boolean g;
    final int b_3;

    File a;

    c(b outer, int sizeLimit, Date startDate, Date endDate, String title, String content, boolean upload) {
        outer.super();
        this.h = outer;
        this.b_3 = sizeLimit;
        this.c_3 = startDate;
        this.d = endDate;
        this.e = title;
        this.f = content;
        this.g = upload;
    }

    @Override
    public void b() {
        if (com.xiaomi.channel.commonutils.file.c.d()) {
            try{
                File file = new File(h.b_3.getExternalFilesDir(null) + "/.logcache");
                file.mkdirs();
                if (file.isDirectory()) {
                    a_2 zipFileCreater = new a_2();
                    zipFileCreater.a(b_3);
                    // The field a stays null if the directory is not there or a
                    // NullPointerException is thrown, and c() then adds nothing.
                    a = zipFileCreater.a(h.b_3, c_3, d, file);
                }
            }catch(NullPointerException e){

            }
        }
    }

    @Override
    public void c() {
        if (a != null && a.exists()) {
            h.a.add(h.new c(e, f, a, g));
        }
        h.a(0L);
    }

}
