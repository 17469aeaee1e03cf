// Stand-in for GeckoLib.
package software.bernie.geckolib.constant.dataticket;
public record DataTicket<D>(String id) {}
