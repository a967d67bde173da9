/*
 * Defines a stream-type enum whose constants carry fixed numbers 0 to 4, plus UNRECOGNIZED with
 * -1. The static initializer sets descriptor once from q.h.v over descriptorData and an empty
 * array, and getDescriptor7 returns that object, so the enum's descriptor methods depend on this
 * outer class being initialized. Numbers reach constants through forNumber, which both
 * internalValueMap and the deprecated valueOf(int) call. valueOf(q.f) goes the other way, using
 * desc.l() as an index into VALUES.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.google.protobuf.k0;
import com.google.protobuf.q;
import com.google.protobuf.s1;

public final class AudioStreamProto {
  private static q.h descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    descriptor = q.h
      .v(descriptorData, new q.h[] {
        });
  }
  public enum AudioStreamType implements s1 {
    /**
     * <code>STREAM_VOICE_CALL = 0;</code>
     */
    STREAM_VOICE_CALL(0),
    /**
     * <code>STREAM_SYSTEM = 1;</code>
     */
    STREAM_SYSTEM(1),
    /**
     * <code>STREAM_RING = 2;</code>
     */
    STREAM_RING(2),
    /**
     * <code>STREAM_MUSIC = 3;</code>
     */
    STREAM_MUSIC(3),
    /**
     * <code>STREAM_ALARM = 4;</code>
     */
    STREAM_ALARM(4),
    /**
     * forNumber never returns this constant; only valueOf(q.f) does, when desc.l() is -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>STREAM_VOICE_CALL = 0;</code>
     */
    public static final int STREAM_VOICE_CALL_VALUE = 0;
    /**
     * <code>STREAM_SYSTEM = 1;</code>
     */
    public static final int STREAM_SYSTEM_VALUE = 1;
    /**
     * <code>STREAM_RING = 2;</code>
     */
    public static final int STREAM_RING_VALUE = 2;
    /**
     * <code>STREAM_MUSIC = 3;</code>
     */
    public static final int STREAM_MUSIC_VALUE = 3;
    /**
     * <code>STREAM_ALARM = 4;</code>
     */
    public static final int STREAM_ALARM_VALUE = 4;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED holds -1, which is not a real number, so asking for it throws rather than
      // returning -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AudioStreamType valueOf(int value) {
      return forNumber(value);
    }

    public static AudioStreamType forNumber(int value) {
      // For example, forNumber(3) gives STREAM_MUSIC, while 5 or -1 reach default and give null,
      // not UNRECOGNIZED, so callers must check for null.
      switch (value) {
        case 0: return STREAM_VOICE_CALL;
        case 1: return STREAM_SYSTEM;
        case 2: return STREAM_RING;
        case 3: return STREAM_MUSIC;
        case 4: return STREAM_ALARM;
        default: return null;
      }
    }

    public static k0.d<AudioStreamType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final k0.d<
        AudioStreamType> internalValueMap =
          new k0.d<AudioStreamType>() {
            @Override
            public AudioStreamType findValueByNumber(int number) {
              return AudioStreamType.forNumber(number);
            }
          };

    public final q.f
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // ordinal() is used as a position, so the declaration order of the constants must line up
      // with the entries of getDescriptor().p(); reordering them would return the wrong
      // descriptor.
      return getDescriptor().p().get(ordinal());
    }
    public final q.e
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final q.e
        getDescriptor() {
      // Takes entry 0, so this enum must be the first entry that p() holds on the outer
      // descriptor.
      return AudioStreamProto.getDescriptor7().p().get(0);
    }

    /**
     * Cached once because values() returns a new copy on every call.
     */
    private static final AudioStreamType[] VALUES = values();

    public static AudioStreamType valueOf(
        q.f desc) {
      // Identity comparison, so a descriptor from another enum type is rejected even when its
      // numbers match.
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.l() == -1) {
        return UNRECOGNIZED;
      }
      // desc.l() must lie in 0 to 5 here; 5 is UNRECOGNIZED's own position in VALUES.
      return VALUES[desc.l()];
    }

    private final int value;

    private AudioStreamType(int value) {
      this.value = value;
    }
  }


  public static q.h getDescriptor7() {
    return descriptor;
  }
}
