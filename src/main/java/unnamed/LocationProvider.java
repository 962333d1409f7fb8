/*
 * Chooses which location sources feed updates: GPS, network, or both.
 */
package unnamed;

public enum LocationProvider
{
    GPS,
    NET,
    GPS_AND_NET
}
