/*
 * A lite protobuf-style message that holds two byte strings, both starting as ByteString.EMPTY.
 * Each one is set through a static setter that also records a presence bit in zzc. A single
 * default instance, zza, is created and registered when the class loads. newBuilder and
 * dynamicMethod derive builders, fresh instances and a lazily created parser from it.
 */
package com.google.android.gms.internal.ads;

public final class BytesPairMessage extends GeneratedMessageLite {
    private static final BytesPairMessage zza;
    private static volatile MessageParser zzb;
    private int zzc;
    private ByteString zzd;
    private ByteString zze;
    private byte zzf;

    static {
        BytesPairMessage instance = new BytesPairMessage();
        zza = instance;
        GeneratedMessageLite.registerDefaultInstance(BytesPairMessage.class, instance);
    }

    public BytesPairMessage() {
        ByteString empty = ByteString.EMPTY;
        this.zzd = empty;
        this.zze = empty;
        // zzf starts at 2 and is overwritten only by dynamicMethod operation 1, with 0 or 1.
        this.zzf = 2;
    }

    public static BytesPairMessageBuilder newBuilder() {
        return (BytesPairMessageBuilder) zza.createBuilder();
    }

    public static void setFirstBytes(BytesPairMessage message, LiteralByteString value) {
        // Bit 1 of zzc marks the first bytes as set and setSecondBytes uses bit 2, so setting both
        // leaves zzc at 3.
        message.zzc |= 1;
        message.zzd = value;
    }

    public static void setSecondBytes(BytesPairMessage message, LiteralByteString value) {
        message.zzc |= 2;
        message.zze = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite arg) {
        // op is i minus 1. Op 0 returns zzf and op 1 stores 1 or 0 in zzf depending on whether arg
        // is non-null. Ops 2 to 6 return message info, a new message, a new builder, the default
        // instance and the parser. An i of 0 throws NullPointerException, and any other value
        // throws UnsupportedOperationException.
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            return Byte.valueOf(this.zzf);
        } else {
            if (op != 1) {
                if (op == 2) {
                    return new RawMessageInfo(zza, "", new Object[]{"", "", ""});
                } else if (op == 3) {
                    return new BytesPairMessage();
                } else {
                    if (op == 4) {
                        return new BytesPairMessageBuilder(zza);
                    }
                    if (op == 5) {
                        return zza;
                    }
                    if (op != 6) {
                        throw new UnsupportedOperationException();
                    }
                    // zzb is volatile and is checked again inside the class lock, so racing
                    // callers all get the one parser that gets stored.
                    MessageParser parser = zzb;
                    if (parser == null) {
                        synchronized (BytesPairMessage.class) {
                            parser = zzb;
                            if (parser == null) {
                                parser = new DefaultInstanceParser();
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
