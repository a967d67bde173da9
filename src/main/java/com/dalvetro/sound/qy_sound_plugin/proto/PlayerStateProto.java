/*
 * Defines a player-state enum with seven states numbered 0 to 6, from ready to failed, plus
 * UNRECOGNIZED with -1. The static initializer sets the outer descriptor once, and getDescriptor6
 * exposes it to the enum's descriptor methods. Incoming numbers go through forNumber, which both
 * the shared internalValueMap and the deprecated valueOf(int) use. valueOf(q.f) uses desc.l() to
 * pick from the cached VALUES array. getNumber and getValueDescriptor refuse UNRECOGNIZED.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.google.protobuf.k0;
import com.google.protobuf.q;
import com.google.protobuf.s1;

public final class PlayerStateProto {
  private static q.h descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    descriptor = q.h
      .v(descriptorData, new q.h[] {
        });
  }
  public enum PlayerState2 implements s1 {
    /**
     * <code>ready = 0;</code>
     */
    ready(0),
    /**
     * <code>playing = 1;</code>
     */
    playing(1),
    /**
     * <code>recording = 2;</code>
     */
    recording(2),
    /**
     * <code>paused = 3;</code>
     */
    paused(3),
    /**
     * <code>stopped = 4;</code>
     */
    stopped(4),
    /**
     * <code>interrupted = 5;</code>
     */
    interrupted(5),
    /**
     * <code>failed = 6;</code>
     */
    failed(6),
    /**
     * The only constant forNumber cannot return; valueOf(q.f) gives it when desc.l() is -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ready = 0;</code>
     */
    public static final int ready_VALUE = 0;
    /**
     * <code>playing = 1;</code>
     */
    public static final int playing_VALUE = 1;
    /**
     * <code>recording = 2;</code>
     */
    public static final int recording_VALUE = 2;
    /**
     * <code>paused = 3;</code>
     */
    public static final int paused_VALUE = 3;
    /**
     * <code>stopped = 4;</code>
     */
    public static final int stopped_VALUE = 4;
    /**
     * <code>interrupted = 5;</code>
     */
    public static final int interrupted_VALUE = 5;
    /**
     * <code>failed = 6;</code>
     */
    public static final int failed_VALUE = 6;


    @Override
    public final int getNumber() {
      // -1 is not a state number, so UNRECOGNIZED throws here instead of returning it.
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
    public static PlayerState2 valueOf(int value) {
      return forNumber(value);
    }

    public static PlayerState2 forNumber(int value) {
      // Numbers match declaration order, so forNumber(5) gives interrupted, and 7 or any negative
      // number gives null, not UNRECOGNIZED.
      switch (value) {
        case 0: return ready;
        case 1: return playing;
        case 2: return recording;
        case 3: return paused;
        case 4: return stopped;
        case 5: return interrupted;
        case 6: return failed;
        default: return null;
      }
    }

    public static k0.d<PlayerState2>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared instance; every lookup forwards to forNumber, so unknown numbers come back as
     * null.
     */
    private static final k0.d<
        PlayerState2> internalValueMap =
          new k0.d<PlayerState2>() {
            @Override
            public PlayerState2 findValueByNumber(int number) {
              return PlayerState2.forNumber(number);
            }
          };

    public final q.f
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses ordinal() as a list position, so the seven states must stay in the same order as the
      // entries of getDescriptor().p().
      return getDescriptor().p().get(ordinal());
    }
    public final q.e
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final q.e
        getDescriptor() {
      // Entry 0 is used, so this enum must be the first entry that p() holds on the outer
      // descriptor.
      return PlayerStateProto.getDescriptor6().p().get(0);
    }

    /**
     * Built once, since values() makes a fresh copy on each call.
     */
    private static final PlayerState2[] VALUES = values();

    public static PlayerState2 valueOf(
        q.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.l() == -1) {
        return UNRECOGNIZED;
      }
      // desc.l() must lie in 0 to 7; 7 is UNRECOGNIZED's position in VALUES.
      return VALUES[desc.l()];
    }

    private final int value;

    private PlayerState2(int value) {
      this.value = value;
    }
  }


  /**
   * Returns the field assigned in the static initializer, never a new object.
   */
  public static q.h getDescriptor6() {
    return descriptor;
  }
}
