package evvomex.thesift.map;

/** A map's Sift colour layer (SiftMapDataMixin). */
public interface SiftMapStorage {
    SiftMapLayer theSift$colors();
}
