/*
 * Defines a protobuf enum of four audio formats keyed by the wire numbers 0, 2, 4 and 8, plus an
 * UNRECOGNIZED constant for numbers outside that set. Every conversion between numbers, constants
 * and descriptor values goes either through forNumber or through the one file descriptor held by
 * the outer class, which getDescriptor reads from its first enum type.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class AudioProto {
    /**
     * Built once when the class loads, with no dependencies; every descriptor lookup in the enum
     * reads this field.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);

    public AudioProto() {
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return descriptor;
    }

    public static enum AudioFormat implements ProtocolMessageEnum {
        MP4(0),
        MP3(2),
        WAV(4),
        AAC(8),
        UNRECOGNIZED(-1);
        
        public static final int AAC_VALUE = 8;
        public static final int MP3_VALUE = 2;
        public static final int MP4_VALUE = 0;
        public static final int WAV_VALUE = 4;
        private static final Internal.EnumLiteMap<AudioFormat> internalValueMap;
        private static final AudioFormat[] VALUES;
        /**
         * Wire number; it is -1 for UNRECOGNIZED, which getNumber refuses to return.
         */
        private final int value;

        static {
            // Lets protobuf runtime code map a wire number to a constant through forNumber, so
            // unknown numbers come back null from this map too.
            internalValueMap = new Internal.EnumLiteMap<AudioFormat>(){

                @Override
                public AudioFormat findValueByNumber(int n) {
                    return AudioFormat.forNumber(n);
                }
            };
            VALUES = AudioFormat.values();
        }

        private AudioFormat(int n) {
            this.value = n;
        }

        /**
         * Returns null rather than UNRECOGNIZED for any number outside 0, 2, 4 and 8; for example
         * 3 fails the first test and passes the next three inequalities to reach null, while 8
         * passes the first three inequalities and yields AAC.
         */
        public static AudioFormat forNumber(int n) {
            if (n != 0) {
                if (n != 2) {
                    if (n != 4) {
                        if (n != 8) {
                            return null;
                        }
                        return AAC;
                    }
                    return WAV;
                }
                return MP3;
            }
            return MP4;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AudioProto.getFileDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<AudioFormat> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static AudioFormat valueOf(int n) {
            return AudioFormat.forNumber(n);
        }

        public static AudioFormat valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() != AudioFormat.getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Any other value from l() is used directly as an index into VALUES, which holds the
            // constants in declaration order with UNRECOGNIZED last.
            if (valueDescriptor.l() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[valueDescriptor.l()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return AudioFormat.getDescriptor();
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return AudioFormat.getDescriptor().getValues().get(this.ordinal());
        }

    }

}
