package evvomex.thesift.entity;

/** Implemented on every sniffer by SnifferInfectionMixin. */
public interface SnifferInfectionAccess {
    boolean theSift$isSculkInfected();
}
