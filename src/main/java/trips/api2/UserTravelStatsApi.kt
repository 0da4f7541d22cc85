package trips.api2

interface UserTravelStatsApi
