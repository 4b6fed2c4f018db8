package app.tech.efy.teaminfohttpmoduleutils.module.aircraft;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class AircraftDetailVo implements Serializable {
    private Flight flight;
    private FlightstatisticVo flightstatistic;

    public AircraftDetailVo() {
    }

    public Flight getFlight() {
        return flight;
    }

    public void setFlight(Flight flight) {
        this.flight = flight;
    }

    public FlightstatisticVo getFlightstatistic() {
        return flightstatistic;
    }

    public void setFlightstatistic(FlightstatisticVo flightstatistic) {
        this.flightstatistic = flightstatistic;
    }
}
