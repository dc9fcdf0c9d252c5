package com.google.android.gms.internal.ads;

public final class ll1 extends oi1 {
    private static final ll1 zza;
    private static volatile sj1 zzb;
    private int zzc;
    private wh1 zzd;
    private wh1 zze;
    private byte zzf;

    static {
        ll1 instance = new ll1();
        zza = instance;
        oi1.t(ll1.class, instance);
    }

    public ll1() {
        wh1 empty = wh1.D;
        this.zzd = empty;
        this.zze = empty;
        this.zzf = 2;
    }

    public static kl1 A() {
        return (kl1) zza.g();
    }

    public static void B(ll1 message, uh1 value) {
        message.zzc |= 1;
        message.zzd = value;
    }

    public static void C(ll1 message, uh1 value) {
        message.zzc |= 2;
        message.zze = value;
    }

    @Override
    public final Object x(int i, oi1 arg) {
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            return Byte.valueOf(this.zzf);
        } else {
            if (op != 1) {
                if (op == 2) {
                    return new wj1(zza, "", new Object[]{"", "", ""});
                } else if (op == 3) {
                    return new ll1();
                } else {
                    if (op == 4) {
                        return new kl1(zza);
                    }
                    if (op == 5) {
                        return zza;
                    }
                    if (op != 6) {
                        throw new UnsupportedOperationException();
                    }
                    sj1 parser = zzb;
                    if (parser == null) {
                        synchronized (ll1.class) {
                            parser = zzb;
                            if (parser == null) {
                                parser = new ni1();
                                zzb = parser;
                            }
                        }
                    }
                    return parser;
                }
            } else {
                this.zzf = arg == null ? (byte) 0 : 1;
                return null;
            }
        }
    }
}
