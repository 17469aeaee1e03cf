package evvomex.thesift.item;

/** A player's Monarch elytra lift state (MonarchFlightPlayerMixin). */
public interface MonarchFlightAccess {
    MonarchFlight theSift$monarchFlight();
}
