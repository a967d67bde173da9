/*
 * Defines a two-valued mode enum, play as 0 and record as 1, plus UNRECOGNIZED with -1. The outer
 * class's static initializer sets descriptor once, and getDescriptor5 hands it to the enum's
 * descriptor lookups. forNumber is the single number-to-constant path, shared by internalValueMap
 * and the deprecated valueOf(int). valueOf(q.f) maps back to a constant by using desc.l() as an
 * index into VALUES.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.google.protobuf.k0;
import com.google.protobuf.q;
import com.google.protobuf.s1;

public final class PlayRecordProto {
  private static q.h descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    descriptor = q.h
      .v(descriptorData, new q.h[] {
        });
  }
  public enum PlayRecordMode implements s1 {
    /**
     * <code>play = 0;</code>
     */
    play(0),
    /**
     * <code>record = 1;</code>
     */
    record(1),
    /**
     * Never produced by forNumber; only valueOf(q.f) yields it, when desc.l() is -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>play = 0;</code>
     */
    public static final int play_VALUE = 0;
    /**
     * <code>record = 1;</code>
     */
    public static final int record_VALUE = 1;


    @Override
    public final int getNumber() {
      // Throws instead of exposing -1, so only play and record ever report a number.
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
    public static PlayRecordMode valueOf(int value) {
      return forNumber(value);
    }

    public static PlayRecordMode forNumber(int value) {
      // Any value other than 0 or 1, for example 2, gives null rather than UNRECOGNIZED.
      switch (value) {
        case 0: return play;
        case 1: return record;
        default: return null;
      }
    }

    public static k0.d<PlayRecordMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final k0.d<
        PlayRecordMode> internalValueMap =
          new k0.d<PlayRecordMode>() {
            @Override
            public PlayRecordMode findValueByNumber(int number) {
              return PlayRecordMode.forNumber(number);
            }
          };

    public final q.f
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Relies on the declaration order play, record matching the entries of getDescriptor().p();
      // inserting a constant earlier would shift every ordinal.
      return getDescriptor().p().get(ordinal());
    }
    public final q.e
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final q.e
        getDescriptor() {
      return PlayRecordProto.getDescriptor5().p().get(0);
    }

    private static final PlayRecordMode[] VALUES = values();

    public static PlayRecordMode valueOf(
        q.f desc) {
      // Checks by reference that the descriptor belongs to this enum's type before using its
      // index.
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.l() == -1) {
        return UNRECOGNIZED;
      }
      // desc.l() must lie in 0 to 2, where 2 is UNRECOGNIZED's position in VALUES.
      return VALUES[desc.l()];
    }

    private final int value;

    private PlayRecordMode(int value) {
      this.value = value;
    }
  }


  /**
   * Returns the static field set in the initializer, the same object on every call.
   */
  public static q.h getDescriptor5() {
    return descriptor;
  }
}
