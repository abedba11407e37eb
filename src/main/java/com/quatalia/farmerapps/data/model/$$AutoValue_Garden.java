/*
 * Holds one garden record as String fields, both data values and the matching lbl-prefixed label
 * texts, and gives it value semantics. Values reach it one way: a Builder collects them through
 * chained setters, and build() passes them by position to the AutoValue_Garden constructor. After
 * construction every field is final, so equals, hashCode, toString and the accessors all read the
 * same fixed state. equals and hashCode cover every field, labels and audit values included, so
 * two records differ as soon as any one string differs. No field is validated or required, and
 * anything never set stays null.
 */
package com.quatalia.farmerapps.data.model;

/**
 * Abstract with package access, so it cannot be instantiated directly and is visible only inside
 * this package. A usable instance must come from a concrete subclass.
 */
abstract class $$AutoValue_Garden extends Garden {

    /**
     * Copies each argument into the final field of the same name, with no null check, trimming or
     * parsing. Every parameter is a String, so the compiler cannot catch two arguments passed in
     * the wrong order. The call in Builder.build() must list them in exactly this sequence. For
     * example, swapping latitude and longitude there would still compile and would store each in
     * the other's field. Package access keeps subclassing to this package.
     */
    $$AutoValue_Garden(
            String farmSurvey,
            String certification,
            String landOwnerShip,
            String size,
            String landCerticate,
            String landUse,
            String averageYield,
            String production,
            String productiveTree,
            String otherTree,
            String latitude,
            String longitude,
            String gardenNr,
            String batasUtara,
            String batasSelatan,
            String batasTimur,
            String batasBarat,
            String polygon,
            String landOwner,
            String lbllandOwner,
            String yearOfFirstPlanting,
            String lblyearOfFirstPlanting,
            String seaweedType,
            String lblseaweedType,
            String polyculture,
            String lblpolyculture,
            String lblfarmSurvey,
            String lblcertification,
            String lbllandOwnerShip,
            String lblsize,
            String lbllandCerticate,
            String lbllandUse,
            String lblaverageYield,
            String lblproduction,
            String lblproductiveTree,
            String lblotherTree,
            String lbllatitude,
            String lbllongitude,
            String lblgardenNr,
            String lblbatasUtara,
            String lblbatasSelatan,
            String lblbatasTimur,
            String lblbatasBarat,
            String lastUpdateDate,
            String lastUpdateBy,
            String seedType,
            String soilType,
            String productivity,
            String aoStatus,

            String commodity,
            String commodityName,
            String totalPond,
            String cultivationMethod,
            String commodityType
    ) {
        // Assignments follow the parameter order one for one. A new field needs a matching
        // parameter, assignment, field, equals clause, hashCode step, toString entry, Builder
        // field, Builder setter and build() argument. Without all of these it is silently left out
        // of comparison, hashing or output.
        this.farmSurvey = farmSurvey;
        this.certification = certification;
        this.landOwnerShip = landOwnerShip;
        this.size = size;
        this.landCerticate = landCerticate;
        this.landUse = landUse;
        this.averageYield = averageYield;
        this.production = production;
        this.productiveTree = productiveTree;
        this.otherTree = otherTree;
        this.latitude = latitude;
        this.longitude = longitude;
        this.gardenNr = gardenNr;
        this.batasUtara = batasUtara;
        this.batasSelatan = batasSelatan;
        this.batasTimur = batasTimur;
        this.batasBarat = batasBarat;
        this.polygon = polygon;
        this.landOwner = landOwner;
        // From here the list alternates value and label for landOwner, yearOfFirstPlanting,
        // seaweedType and polyculture, unlike the grouped label block that follows.
        this.lbllandOwner = lbllandOwner;
        this.yearOfFirstPlanting = yearOfFirstPlanting;
        this.lblyearOfFirstPlanting = lblyearOfFirstPlanting;
        this.seaweedType = seaweedType;
        this.lblseaweedType = lblseaweedType;
        this.polyculture = polyculture;
        this.lblpolyculture = lblpolyculture;
        // The label block mirrors the order of the value fields farmSurvey through batasBarat
        // exactly, which keeps the toString output and the equals chain easy to match against
        // them.
        this.lblfarmSurvey = lblfarmSurvey;
        this.lblcertification = lblcertification;
        this.lbllandOwnerShip = lbllandOwnerShip;
        this.lblsize = lblsize;
        this.lbllandCerticate = lbllandCerticate;
        this.lbllandUse = lbllandUse;
        this.lblaverageYield = lblaverageYield;
        this.lblproduction = lblproduction;
        this.lblproductiveTree = lblproductiveTree;
        this.lblotherTree = lblotherTree;
        this.lbllatitude = lbllatitude;
        this.lbllongitude = lbllongitude;
        this.lblgardenNr = lblgardenNr;
        this.lblbatasUtara = lblbatasUtara;
        this.lblbatasSelatan = lblbatasSelatan;
        this.lblbatasTimur = lblbatasTimur;
        this.lblbatasBarat = lblbatasBarat;
        // The audit values are stored as plain text. No date is parsed and no format is checked
        // here, so any string or null is accepted.
        this.lastUpdateDate = lastUpdateDate;
        this.lastUpdateBy = lastUpdateBy;
        this.seedType = seedType;
        this.soilType = soilType;
        this.productivity = productivity;
        // aoStatus sits between the agronomy values and the commodity group. Its position matters
        // only for the positional argument list in build().
        this.aoStatus = aoStatus;

        // These five commodity values close the parameter list, and build() passes them last, in
        // this same order.
        this.commodity = commodity;
        this.commodityName = commodityName;
        this.totalPond = totalPond;
        this.cultivationMethod = cultivationMethod;
        this.commodityType = commodityType;
    }

    /**
     * Every field is final and a String, so an instance cannot change after the constructor
     * returns. The accessors hand out the stored references, and callers cannot alter them because
     * String is immutable.
     */
    private final String farmSurvey;
    private final String certification;
    private final String landOwnerShip;
    private final String size;
    private final String landCerticate;
    private final String landUse;
    private final String averageYield;
    private final String production;
    private final String productiveTree;
    private final String otherTree;

    /**
     * Coordinates are kept as text, so any numeric use requires parsing by the caller. An
     * unparseable or null value is stored without complaint and compared by exact string equality,
     * so "1.50" and "1.5" count as different.
     */
    private final String latitude;
    private final String longitude;

    /**
     * gardenNr is text as well, so leading zeros or non-digit characters survive intact and take
     * part in equality exactly as written.
     */
    private final String gardenNr;
    private final String batasUtara;
    private final String batasSelatan;
    private final String batasTimur;
    private final String batasBarat;
    /**
     * polygon has no lbl counterpart anywhere in this class, unlike the fields on either side of
     * it.
     */
    private final String polygon;

    /**
     * landOwner and landOwnerShip are separate fields with separate labels, lbllandOwner and
     * lbllandOwnerShip. Neither is derived from or checked against the other.
     */
    private final String landOwner;

    private final String lbllandOwner;
    /**
     * yearOfFirstPlanting is free text. No year range or digit check applies, so an empty string,
     * a word or null all pass through to equals and toString unchanged.
     */
    private final String yearOfFirstPlanting;
    private final String lblyearOfFirstPlanting;
    private final String seaweedType;
    private final String lblseaweedType;
    private final String polyculture;
    private final String lblpolyculture;

    //labels
    private final String lblfarmSurvey;
    /**
     * Label fields count in equals and hashCode like data fields. Two records with identical data
     * but different label text are therefore unequal and will usually hash differently.
     */
    private final String lblcertification;
    private final String lbllandOwnerShip;
    private final String lblsize;
    private final String lbllandCerticate;
    private final String lbllandUse;
    private final String lblaverageYield;
    private final String lblproduction;
    private final String lblproductiveTree;
    private final String lblotherTree;
    private final String lbllatitude;
    private final String lbllongitude;
    private final String lblgardenNr;
    private final String lblbatasUtara;
    private final String lblbatasSelatan;
    private final String lblbatasTimur;
    private final String lblbatasBarat;

    /**
     * lastUpdateDate and lastUpdateBy also take part in equality. The same garden captured before
     * and after an update yields two unequal objects, even when every other value matches.
     */
    private final String lastUpdateDate;
    private final String lastUpdateBy;

    /**
     * seedType, soilType and productivity are unvalidated text. productivity is not computed from
     * production or size anywhere in this class.
     */
    private final String seedType;
    private final String soilType;
    private final String productivity;

    //status
    private final String aoStatus;

    /**
     * commodity and commodityName are independent strings, and nothing here keeps them consistent
     * with each other or with commodityType.
     */
    private final String commodity;
    private final String commodityName;
    private final String totalPond;
    private final String cultivationMethod;
    private final String commodityType;

    /**
     * Returns true at once for the same reference. Otherwise o must be any Garden, not only this
     * class, and every field is then compared. The other side is read through its accessor methods
     * rather than its fields, so a different Garden subclass is compared by what its accessors
     * return. Each pair is null-aware: both null counts as equal, one null as unequal, and
     * otherwise String.equals decides, which is case-sensitive, so "Owner" and "owner" differ.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to return false without
        // throwing.
        if (o instanceof Garden) {
            Garden that = (Garden) o;
            // The && chain stops at the first field that differs. If farmSurvey differs, for
            // example, no later accessor on that is called. The ternary on this side avoids
            // calling equals on a null field, and the clauses run in constructor order.
            return ((this.farmSurvey == null) ? (that.farmSurvey() == null) : this.farmSurvey.equals(that.farmSurvey()))
                    && ((this.certification == null) ? (that.certification() == null) : this.certification.equals(that.certification()))
                    && ((this.landOwnerShip == null) ? (that.landOwnerShip() == null) : this.landOwnerShip.equals(that.landOwnerShip()))
                    && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()))
                    && ((this.landCerticate == null) ? (that.landCerticate() == null) : this.landCerticate.equals(that.landCerticate()))
                    && ((this.landUse == null) ? (that.landUse() == null) : this.landUse.equals(that.landUse()))
                    && ((this.averageYield == null) ? (that.averageYield() == null) : this.averageYield.equals(that.averageYield()))
                    && ((this.production == null) ? (that.production() == null) : this.production.equals(that.production()))
                    && ((this.productiveTree == null) ? (that.productiveTree() == null) : this.productiveTree.equals(that.productiveTree()))
                    && ((this.otherTree == null) ? (that.otherTree() == null) : this.otherTree.equals(that.otherTree()))
                    && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
                    && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
                    && ((this.gardenNr == null) ? (that.gardenNr() == null) : this.gardenNr.equals(that.gardenNr()))
                    && ((this.batasUtara == null) ? (that.batasUtara() == null) : this.batasUtara.equals(that.batasUtara()))
                    && ((this.batasSelatan == null) ? (that.batasSelatan() == null) : this.batasSelatan.equals(that.batasSelatan()))
                    && ((this.batasTimur == null) ? (that.batasTimur() == null) : this.batasTimur.equals(that.batasTimur()))
                    && ((this.batasBarat == null) ? (that.batasBarat() == null) : this.batasBarat.equals(that.batasBarat()))
                    && ((this.polygon == null) ? (that.polygon() == null) : this.polygon.equals(that.polygon()))
                    && ((this.landOwner == null) ? (that.landOwner() == null) : this.landOwner.equals(that.landOwner()))
                    && ((this.lbllandOwner == null) ? (that.lbllandOwner() == null) : this.lbllandOwner.equals(that.lbllandOwner()))
                    && ((this.yearOfFirstPlanting == null) ? (that.yearOfFirstPlanting() == null) : this.yearOfFirstPlanting.equals(that.yearOfFirstPlanting()))
                    && ((this.lblyearOfFirstPlanting == null) ? (that.lblyearOfFirstPlanting() == null) : this.lblyearOfFirstPlanting.equals(that.lblyearOfFirstPlanting()))
                    && ((this.seaweedType == null) ? (that.seaweedType() == null) : this.seaweedType.equals(that.seaweedType()))
                    && ((this.lblseaweedType == null) ? (that.lblseaweedType() == null) : this.lblseaweedType.equals(that.lblseaweedType()))
                    && ((this.polyculture == null) ? (that.polyculture() == null) : this.polyculture.equals(that.polyculture()))
                    && ((this.lblpolyculture == null) ? (that.lblpolyculture() == null) : this.lblpolyculture.equals(that.lblpolyculture()))
                    && ((this.lblfarmSurvey == null) ? (that.lblfarmSurvey() == null) : this.lblfarmSurvey.equals(that.lblfarmSurvey()))
                    && ((this.lblcertification == null) ? (that.lblcertification() == null) : this.lblcertification.equals(that.lblcertification()))
                    && ((this.lbllandOwnerShip == null) ? (that.lbllandOwnerShip() == null) : this.lbllandOwnerShip.equals(that.lbllandOwnerShip()))
                    && ((this.lblsize == null) ? (that.lblsize() == null) : this.lblsize.equals(that.lblsize()))
                    && ((this.lbllandCerticate == null) ? (that.lbllandCerticate() == null) : this.lbllandCerticate.equals(that.lbllandCerticate()))
                    && ((this.lbllandUse == null) ? (that.lbllandUse() == null) : this.lbllandUse.equals(that.lbllandUse()))
                    && ((this.lblaverageYield == null) ? (that.lblaverageYield() == null) : this.lblaverageYield.equals(that.lblaverageYield()))
                    && ((this.lblproduction == null) ? (that.lblproduction() == null) : this.lblproduction.equals(that.lblproduction()))
                    && ((this.lblproductiveTree == null) ? (that.lblproductiveTree() == null) : this.lblproductiveTree.equals(that.lblproductiveTree()))
                    && ((this.lblotherTree == null) ? (that.lblotherTree() == null) : this.lblotherTree.equals(that.lblotherTree()))
                    && ((this.lbllatitude == null) ? (that.lbllatitude() == null) : this.lbllatitude.equals(that.lbllatitude()))
                    && ((this.lbllongitude == null) ? (that.lbllongitude() == null) : this.lbllongitude.equals(that.lbllongitude()))
                    && ((this.lblgardenNr == null) ? (that.lblgardenNr() == null) : this.lblgardenNr.equals(that.lblgardenNr()))
                    && ((this.lblbatasUtara == null) ? (that.lblbatasUtara() == null) : this.lblbatasUtara.equals(that.lblbatasUtara()))
                    && ((this.lblbatasSelatan == null) ? (that.lblbatasSelatan() == null) : this.lblbatasSelatan.equals(that.lblbatasSelatan()))
                    && ((this.lblbatasTimur == null) ? (that.lblbatasTimur() == null) : this.lblbatasTimur.equals(that.lblbatasTimur()))
                    && ((this.lblbatasBarat == null) ? (that.lblbatasBarat() == null) : this.lblbatasBarat.equals(that.lblbatasBarat()))
                    && ((this.lastUpdateDate == null) ? (that.lastUpdateDate() == null) : this.lastUpdateDate.equals(that.lastUpdateDate()))
                    && ((this.lastUpdateBy == null) ? (that.lastUpdateBy() == null) : this.lastUpdateBy.equals(that.lastUpdateBy()))
                    && ((this.seedType == null) ? (that.seedType() == null) : this.seedType.equals(that.seedType()))
                    && ((this.soilType == null) ? (that.soilType() == null) : this.soilType.equals(that.soilType()))
                    && ((this.productivity == null) ? (that.productivity() == null) : this.productivity.equals(that.productivity()))
                    && ((this.aoStatus == null) ? (that.aoStatus() == null) : this.aoStatus.equals(that.aoStatus()))
                    && ((this.commodity == null) ? (that.commodity() == null) : this.commodity.equals(that.commodity()))
                    && ((this.commodityName == null) ? (that.commodityName() == null) : this.commodityName.equals(that.commodityName()))
                    && ((this.totalPond == null) ? (that.totalPond() == null) : this.totalPond.equals(that.totalPond()))
                    && ((this.cultivationMethod == null) ? (that.cultivationMethod() == null) : this.cultivationMethod.equals(that.cultivationMethod()))
                    && ((this.commodityType == null) ? (that.commodityType() == null) : this.commodityType.equals(that.commodityType()));
        }
        // Reached only when o is null or not a Garden at all.
        return false;
    }

    /**
     * Folds every field into one int, in the same order as equals: multiply the running value by
     * 1000003, then XOR in the field's hash, with null contributing 0. Both methods read the same
     * fields, so two equal instances of this class produce the same hash, which HashMap and
     * HashSet rely on. Reordering these steps changes every hash value but not equality.
     */
    @Override
    public int hashCode() {
        // Because h starts at 1 and is multiplied before each XOR, position counts. The same
        // string stored in farmSurvey or in certification enters at a different step and gives a
        // different total.
        int h = 1;
        // Worked start: 1 * 1000003 = 1000003, then the XOR with farmSurvey's hash. If farmSurvey
        // is null, h stays 1000003. The next multiply gives 1000003 * 1000003 = 1,000,006,000,009,
        // beyond int range, so it wraps modulo 2^32. That overflow is part of the mixing, not an
        // error.
        h *= 1000003;
        // The null branch means hashCode never throws on fields that were left unset in the
        // Builder.
        h ^= (this.farmSurvey == null) ? 0 : this.farmSurvey.hashCode();
        h *= 1000003;
        h ^= (this.certification == null) ? 0 : this.certification.hashCode();
        h *= 1000003;
        h ^= (this.landOwnerShip == null) ? 0 : this.landOwnerShip.hashCode();
        h *= 1000003;
        h ^= (this.size == null) ? 0 : this.size.hashCode();
        h *= 1000003;
        h ^= (this.landCerticate == null) ? 0 : this.landCerticate.hashCode();
        h *= 1000003;
        h ^= (this.landUse == null) ? 0 : this.landUse.hashCode();
        h *= 1000003;
        h ^= (this.averageYield == null) ? 0 : this.averageYield.hashCode();
        h *= 1000003;
        h ^= (this.production == null) ? 0 : this.production.hashCode();
        h *= 1000003;
        h ^= (this.productiveTree == null) ? 0 : this.productiveTree.hashCode();
        h *= 1000003;
        h ^= (this.otherTree == null) ? 0 : this.otherTree.hashCode();
        h *= 1000003;
        h ^= (this.latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (this.longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (this.gardenNr == null) ? 0 : this.gardenNr.hashCode();
        h *= 1000003;
        h ^= (this.batasUtara == null) ? 0 : this.batasUtara.hashCode();
        h *= 1000003;
        h ^= (this.batasSelatan == null) ? 0 : this.batasSelatan.hashCode();
        h *= 1000003;
        h ^= (this.batasTimur == null) ? 0 : this.batasTimur.hashCode();
        h *= 1000003;
        h ^= (this.batasBarat == null) ? 0 : this.batasBarat.hashCode();
        h *= 1000003;
        h ^= (this.polygon == null) ? 0 : this.polygon.hashCode();
        h *= 1000003;
        h ^= (this.landOwner == null) ? 0 : this.landOwner.hashCode();
        h *= 1000003;
        // Label fields are mixed in exactly like data fields, keeping this method in step with
        // equals.
        h ^= (this.lbllandOwner == null) ? 0 : this.lbllandOwner.hashCode();
        h *= 1000003;
        h ^= (this.yearOfFirstPlanting == null) ? 0 : this.yearOfFirstPlanting.hashCode();
        h *= 1000003;
        h ^= (this.lblyearOfFirstPlanting == null) ? 0 : this.lblyearOfFirstPlanting.hashCode();
        h *= 1000003;
        h ^= (this.seaweedType == null) ? 0 : this.seaweedType.hashCode();
        h *= 1000003;
        h ^= (this.lblseaweedType == null) ? 0 : this.lblseaweedType.hashCode();
        h *= 1000003;
        h ^= (this.polyculture == null) ? 0 : this.polyculture.hashCode();
        h *= 1000003;
        h ^= (this.lblpolyculture == null) ? 0 : this.lblpolyculture.hashCode();
        h *= 1000003;
        h ^= (this.lblfarmSurvey == null) ? 0 : this.lblfarmSurvey.hashCode();
        h *= 1000003;
        h ^= (this.lblcertification == null) ? 0 : this.lblcertification.hashCode();
        h *= 1000003;
        h ^= (this.lbllandOwnerShip == null) ? 0 : this.lbllandOwnerShip.hashCode();
        h *= 1000003;
        h ^= (this.lblsize == null) ? 0 : this.lblsize.hashCode();
        h *= 1000003;
        h ^= (this.lbllandCerticate == null) ? 0 : this.lbllandCerticate.hashCode();
        h *= 1000003;
        h ^= (this.lbllandUse == null) ? 0 : this.lbllandUse.hashCode();
        h *= 1000003;
        h ^= (this.lblaverageYield == null) ? 0 : this.lblaverageYield.hashCode();
        h *= 1000003;
        h ^= (this.lblproduction == null) ? 0 : this.lblproduction.hashCode();
        h *= 1000003;
        h ^= (this.lblproductiveTree == null) ? 0 : this.lblproductiveTree.hashCode();
        h *= 1000003;
        h ^= (this.lblotherTree == null) ? 0 : this.lblotherTree.hashCode();
        h *= 1000003;
        h ^= (this.lbllatitude == null) ? 0 : this.lbllatitude.hashCode();
        h *= 1000003;
        h ^= (this.lbllongitude == null) ? 0 : this.lbllongitude.hashCode();
        h *= 1000003;
        h ^= (this.lblgardenNr == null) ? 0 : this.lblgardenNr.hashCode();
        h *= 1000003;
        h ^= (this.lblbatasUtara == null) ? 0 : this.lblbatasUtara.hashCode();
        h *= 1000003;
        h ^= (this.lblbatasSelatan == null) ? 0 : this.lblbatasSelatan.hashCode();
        h *= 1000003;
        h ^= (this.lblbatasTimur == null) ? 0 : this.lblbatasTimur.hashCode();
        h *= 1000003;
        h ^= (this.lblbatasBarat == null) ? 0 : this.lblbatasBarat.hashCode();
        h *= 1000003;
        // Audit fields are hashed too, so a record whose lastUpdateDate changed will normally land
        // in a different hash bucket. A copy kept in a HashSet under the old values will not be
        // found with the new ones.
        h ^= (this.lastUpdateDate == null) ? 0 : this.lastUpdateDate.hashCode();
        h *= 1000003;
        h ^= (this.lastUpdateBy == null) ? 0 : this.lastUpdateBy.hashCode();
        h *= 1000003;
        h ^= (this.seedType == null) ? 0 : this.seedType.hashCode();
        h *= 1000003;
        h ^= (this.soilType == null) ? 0 : this.soilType.hashCode();
        h *= 1000003;
        h ^= (this.productivity == null) ? 0 : this.productivity.hashCode();
        h *= 1000003;
        h ^= (this.aoStatus == null) ? 0 : this.aoStatus.hashCode();
        h *= 1000003;
        h ^= (this.commodity == null) ? 0 : this.commodity.hashCode();
        h *= 1000003;
        h ^= (this.commodityName == null) ? 0 : this.commodityName.hashCode();
        h *= 1000003;
        h ^= (this.totalPond == null) ? 0 : this.totalPond.hashCode();
        h *= 1000003;
        h ^= (this.cultivationMethod == null) ? 0 : this.cultivationMethod.hashCode();
        h *= 1000003;
        // commodityType is the last step. Its XOR result is returned without a further multiply,
        // so adding a field after it means adding both a multiply and an XOR line.
        h ^= (this.commodityType == null) ? 0 : this.commodityType.hashCode();
        return h;
    }

    /**
     * Accessors are listed in alphabetical order, not declaration order. Each returns its field
     * unchanged, null included, and equals calls these same methods on the object it compares
     * against.
     */
    @Override
    public String aoStatus() {
        return aoStatus;
    }

    @Override
    public String averageYield() {
        return averageYield;
    }

    @Override
    public String batasBarat() {
        return batasBarat;
    }

    @Override
    public String batasSelatan() {
        return batasSelatan;
    }

    @Override
    public String batasTimur() {
        return batasTimur;
    }

    @Override
    public String batasUtara() {
        return batasUtara;
    }

    @Override
    public String certification() {
        return certification;
    }

    /**
     * Returns commodity alone. commodityName and commodityType are separate accessors and are not
     * derived from this value.
     */
    @Override
    public String commodity() {
        return commodity;
    }

    @Override
    public String commodityName() {
        return commodityName;
    }

    @Override
    public String commodityType() {
        return commodityType;
    }

    @Override
    public String cultivationMethod() {
        return cultivationMethod;
    }

    /**
     * Returns the stored text with no fallback to its label, so an unset farmSurvey reads as null
     * even when lblfarmSurvey is set.
     */
    @Override
    public String farmSurvey() {
        return farmSurvey;
    }

    /**
     * Returns gardenNr as text, exactly as given to the Builder, leading zeros included.
     */
    @Override
    public String gardenNr() {
        return gardenNr;
    }

    @Override
    public String landCerticate() {
        return landCerticate;
    }

    @Override
    public String landOwner() {
        return landOwner;
    }

    @Override
    public String landOwnerShip() {
        return landOwnerShip;
    }

    @Override
    public String landUse() {
        return landUse;
    }

    @Override
    public String lastUpdateBy() {
        return lastUpdateBy;
    }

    /**
     * Returns the raw text rather than a date object. Any ordering by this value is plain string
     * order, which matches time order only if every value shares one fixed format.
     */
    @Override
    public String lastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Returns the raw coordinate text. Callers needing a number must parse it and handle null or
     * malformed input themselves.
     */
    @Override
    public String latitude() {
        return latitude;
    }

    /**
     * Label accessors return the lbl-prefixed counterpart of a value field, for example
     * lblaverageYield for averageYield. A label never set in the Builder comes back null.
     */
    @Override
    public String lblaverageYield() {
        return lblaverageYield;
    }

    @Override
    public String lblbatasBarat() {
        return lblbatasBarat;
    }

    @Override
    public String lblbatasSelatan() {
        return lblbatasSelatan;
    }

    @Override
    public String lblbatasTimur() {
        return lblbatasTimur;
    }

    @Override
    public String lblbatasUtara() {
        return lblbatasUtara;
    }

    @Override
    public String lblcertification() {
        return lblcertification;
    }

    @Override
    public String lblfarmSurvey() {
        return lblfarmSurvey;
    }

    @Override
    public String lblgardenNr() {
        return lblgardenNr;
    }

    @Override
    public String lbllandCerticate() {
        return lbllandCerticate;
    }

    @Override
    public String lbllandOwner() {
        return lbllandOwner;
    }

    @Override
    public String lbllandOwnerShip() {
        return lbllandOwnerShip;
    }

    @Override
    public String lbllandUse() {
        return lbllandUse;
    }

    @Override
    public String lbllatitude() {
        return lbllatitude;
    }

    @Override
    public String lbllongitude() {
        return lbllongitude;
    }

    @Override
    public String lblotherTree() {
        return lblotherTree;
    }

    @Override
    public String lblpolyculture() {
        return lblpolyculture;
    }

    @Override
    public String lblproduction() {
        return lblproduction;
    }

    @Override
    public String lblproductiveTree() {
        return lblproductiveTree;
    }

    @Override
    public String lblseaweedType() {
        return lblseaweedType;
    }

    @Override
    public String lblsize() {
        return lblsize;
    }

    @Override
    public String lblyearOfFirstPlanting() {
        return lblyearOfFirstPlanting;
    }

    /**
     * Same as latitude: raw text, possibly null, with no range check.
     */
    @Override
    public String longitude() {
        return longitude;
    }

    @Override
    public String otherTree() {
        return otherTree;
    }

    @Override
    public String polyculture() {
        return polyculture;
    }

    /**
     * Returned as stored. No parsing into points or validation of the string happens in this
     * class.
     */
    @Override
    public String polygon() {
        return polygon;
    }

    @Override
    public String production() {
        return production;
    }

    @Override
    public String productiveTree() {
        return productiveTree;
    }

    /**
     * Returns productivity as given. It is not recalculated from production, size or averageYield
     * here.
     */
    @Override
    public String productivity() {
        return productivity;
    }

    @Override
    public String seaweedType() {
        return seaweedType;
    }

    @Override
    public String seedType() {
        return seedType;
    }

    @Override
    public String size() {
        return size;
    }

    @Override
    public String soilType() {
        return soilType;
    }

    /**
     * Builds a single line of the form Garden{farmSurvey=..., ..., commodityType=...} listing
     * every field in constructor order. String concatenation prints a null field as the word null,
     * so unset values show as farmSurvey=null instead of being left out. The output includes label
     * text and audit fields, so it is long, and any text inside a field appears unescaped.
     */
    @Override
    public String toString() {
        return "Garden{"
                + "farmSurvey=" + farmSurvey + ", "
                + "certification=" + certification + ", "
                + "landOwnerShip=" + landOwnerShip + ", "
                + "size=" + size + ", "
                + "landCerticate=" + landCerticate + ", "
                + "landUse=" + landUse + ", "
                + "averageYield=" + averageYield + ", "
                + "production=" + production + ", "
                + "productiveTree=" + productiveTree + ", "
                + "otherTree=" + otherTree + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "gardenNr=" + gardenNr + ", "
                + "batasUtara=" + batasUtara + ", "
                + "batasSelatan=" + batasSelatan + ", "
                + "batasTimur=" + batasTimur + ", "
                + "batasBarat=" + batasBarat + ", "
                + "polygon=" + polygon + ", "
                + "landOwner=" + landOwner + ", "
                + "lbllandOwner=" + lbllandOwner + ", "
                + "yearOfFirstPlanting=" + yearOfFirstPlanting + ", "
                + "lblyearOfFirstPlanting=" + lblyearOfFirstPlanting + ", "
                + "seaweedType=" + seaweedType + ", "
                + "lblseaweedType=" + lblseaweedType + ", "
                + "polyculture=" + polyculture + ", "
                + "lblpolyculture=" + lblpolyculture + ", "
                + "lblfarmSurvey=" + lblfarmSurvey + ", "
                + "lblcertification=" + lblcertification + ", "
                + "lbllandOwnerShip=" + lbllandOwnerShip + ", "
                + "lblsize=" + lblsize + ", "
                + "lbllandCerticate=" + lbllandCerticate + ", "
                + "lbllandUse=" + lbllandUse + ", "
                + "lblaverageYield=" + lblaverageYield + ", "
                + "lblproduction=" + lblproduction + ", "
                + "lblproductiveTree=" + lblproductiveTree + ", "
                + "lblotherTree=" + lblotherTree + ", "
                + "lbllatitude=" + lbllatitude + ", "
                + "lbllongitude=" + lbllongitude + ", "
                + "lblgardenNr=" + lblgardenNr + ", "
                + "lblbatasUtara=" + lblbatasUtara + ", "
                + "lblbatasSelatan=" + lblbatasSelatan + ", "
                + "lblbatasTimur=" + lblbatasTimur + ", "
                + "lblbatasBarat=" + lblbatasBarat + ", "
                + "lastUpdateDate=" + lastUpdateDate + ", "
                + "lastUpdateBy=" + lastUpdateBy + ", "
                + "seedType=" + seedType + ", "
                + "soilType=" + soilType + ", "
                + "productivity=" + productivity + ", " +
                "aoStatus=" + aoStatus + ", " +
                "commodity=" + commodity + ", " +
                "commodityName=" + commodityName + ", " +
                "totalPond=" + totalPond + ", " +
                "cultivationMethod=" + cultivationMethod + ", " +
                "commodityType=" + commodityType +
                "}";
    }

    /**
     * Returned as text, so a count such as 3 arrives as the string "3" and must be parsed before
     * any arithmetic. A null or non-numeric value is possible.
     */
    @Override
    public String totalPond() {
        return totalPond;
    }

    /**
     * Also text. No year range is enforced, so any string or null passes through.
     */
    @Override
    public String yearOfFirstPlanting() {
        return yearOfFirstPlanting;
    }

    /**
     * Mutable collector for a Garden. Each setter stores its argument and returns this, so calls
     * chain, and build() turns the current values into a new instance. A setter that is never
     * called leaves its field null, and build() does not complain about it. The same builder can
     * be reused: later setter calls affect only later builds, because each build copies the values
     * into a new object whose fields are final.
     */
    static class Builder extends Garden.Builder {
        /**
         * Builder fields mirror the Garden fields one for one but are not final, since setters
         * overwrite them. Calling a setter twice keeps only the last value.
         */
        private String farmSurvey;
        private String certification;
        private String landOwnerShip;
        private String size;
        private String landCerticate;
        private String landUse;
        private String averageYield;
        private String production;
        private String productiveTree;
        private String otherTree;
        private String latitude;
        private String longitude;
        private String gardenNr;
        private String batasUtara;
        private String batasSelatan;
        private String batasTimur;
        private String batasBarat;
        private String polygon;
        private String landOwner;
        private String lbllandOwner;
        private String yearOfFirstPlanting;
        private String lblyearOfFirstPlanting;
        private String seaweedType;
        private String lblseaweedType;
        private String polyculture;
        private String lblpolyculture;
        private String lblfarmSurvey;
        private String lblcertification;
        private String lbllandOwnerShip;
        private String lblsize;
        private String lbllandCerticate;
        private String lbllandUse;
        private String lblaverageYield;
        private String lblproduction;
        private String lblproductiveTree;
        private String lblotherTree;
        private String lbllatitude;
        private String lbllongitude;
        private String lblgardenNr;
        private String lblbatasUtara;
        private String lblbatasSelatan;
        private String lblbatasTimur;
        private String lblbatasBarat;
        private String lastUpdateDate;
        private String lastUpdateBy;
        private String seedType;
        private String soilType;
        private String productivity;
        private String aoStatus;

        /**
         * The commodity group is held here just like the rest. It is optional to set, and build()
         * passes it last.
         */
        private String commodity;
        private String commodityName;
        private String totalPond;
        private String cultivationMethod;
        private String commodityType;

        /**
         * Setters accept null, which clears any value set earlier, and none of them validates its
         * argument. The return type is Garden.Builder, so chained calls only see methods declared
         * there.
         */
        @Override
        public Garden.Builder farmSurvey(String farmSurvey) {
            this.farmSurvey = farmSurvey;
            return this;
        }

        @Override
        public Garden.Builder certification(String certification) {
            this.certification = certification;
            return this;
        }

        @Override
        public Garden.Builder landOwnerShip(String landOwnerShip) {
            this.landOwnerShip = landOwnerShip;
            return this;
        }

        @Override
        public Garden.Builder size(String size) {
            this.size = size;
            return this;
        }

        @Override
        public Garden.Builder landCerticate(String landCerticate) {
            this.landCerticate = landCerticate;
            return this;
        }

        @Override
        public Garden.Builder landUse(String landUse) {
            this.landUse = landUse;
            return this;
        }

        @Override
        public Garden.Builder averageYield(String averageYield) {
            this.averageYield = averageYield;
            return this;
        }

        @Override
        public Garden.Builder production(String production) {
            this.production = production;
            return this;
        }

        @Override
        public Garden.Builder productiveTree(String productiveTree) {
            this.productiveTree = productiveTree;
            return this;
        }

        @Override
        public Garden.Builder otherTree(String otherTree) {
            this.otherTree = otherTree;
            return this;
        }

        /**
         * No range or format check happens here, and any string is kept for build().
         */
        @Override
        public Garden.Builder latitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Garden.Builder longitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Garden.Builder gardenNr(String gardenNr) {
            this.gardenNr = gardenNr;
            return this;
        }

        @Override
        public Garden.Builder batasUtara(String batasUtara) {
            this.batasUtara = batasUtara;
            return this;
        }

        @Override
        public Garden.Builder batasSelatan(String batasSelatan) {
            this.batasSelatan = batasSelatan;
            return this;
        }

        @Override
        public Garden.Builder batasTimur(String batasTimur) {
            this.batasTimur = batasTimur;
            return this;
        }

        @Override
        public Garden.Builder batasBarat(String batasBarat) {
            this.batasBarat = batasBarat;
            return this;
        }

        @Override
        public Garden.Builder polygon(String polygon) {
            this.polygon = polygon;
            return this;
        }

        @Override
        public Garden.Builder landOwner(String landOwner) {
            this.landOwner = landOwner;
            return this;
        }

        /**
         * Label setters are separate calls, so setting landOwner does not fill lbllandOwner. A
         * record built without the label is unequal to one built with it.
         */
        @Override
        public Garden.Builder lbllandOwner(String lbllandOwner) {
            this.lbllandOwner = lbllandOwner;
            return this;
        }

        @Override
        public Garden.Builder yearOfFirstPlanting(String yearOfFirstPlanting) {
            this.yearOfFirstPlanting = yearOfFirstPlanting;
            return this;
        }

        @Override
        public Garden.Builder lblyearOfFirstPlanting(String lblyearOfFirstPlanting) {
            this.lblyearOfFirstPlanting = lblyearOfFirstPlanting;
            return this;
        }

        @Override
        public Garden.Builder seaweedType(String seaweedType) {
            this.seaweedType = seaweedType;
            return this;
        }

        @Override
        public Garden.Builder lblseaweedType(String lblseaweedType) {
            this.lblseaweedType = lblseaweedType;
            return this;
        }

        @Override
        public Garden.Builder polyculture(String polyculture) {
            this.polyculture = polyculture;
            return this;
        }

        @Override
        public Garden.Builder lblpolyculture(String lblpolyculture) {
            this.lblpolyculture = lblpolyculture;
            return this;
        }

        @Override
        public Garden.Builder lblfarmSurvey(String lblfarmSurvey) {
            this.lblfarmSurvey = lblfarmSurvey;
            return this;
        }

        @Override
        public Garden.Builder lblcertification(String lblcertification) {
            this.lblcertification = lblcertification;
            return this;
        }

        @Override
        public Garden.Builder lbllandOwnerShip(String lbllandOwnerShip) {
            this.lbllandOwnerShip = lbllandOwnerShip;
            return this;
        }

        @Override
        public Garden.Builder lblsize(String lblsize) {
            this.lblsize = lblsize;
            return this;
        }

        @Override
        public Garden.Builder lbllandCerticate(String lbllandCerticate) {
            this.lbllandCerticate = lbllandCerticate;
            return this;
        }

        @Override
        public Garden.Builder lbllandUse(String lbllandUse) {
            this.lbllandUse = lbllandUse;
            return this;
        }

        @Override
        public Garden.Builder lblaverageYield(String lblaverageYield) {
            this.lblaverageYield = lblaverageYield;
            return this;
        }

        @Override
        public Garden.Builder lblproduction(String lblproduction) {
            this.lblproduction = lblproduction;
            return this;
        }

        @Override
        public Garden.Builder lblproductiveTree(String lblproductiveTree) {
            this.lblproductiveTree = lblproductiveTree;
            return this;
        }

        @Override
        public Garden.Builder lblotherTree(String lblotherTree) {
            this.lblotherTree = lblotherTree;
            return this;
        }

        @Override
        public Garden.Builder lbllatitude(String lbllatitude) {
            this.lbllatitude = lbllatitude;
            return this;
        }

        @Override
        public Garden.Builder lbllongitude(String lbllongitude) {
            this.lbllongitude = lbllongitude;
            return this;
        }

        @Override
        public Garden.Builder lblgardenNr(String lblgardenNr) {
            this.lblgardenNr = lblgardenNr;
            return this;
        }

        @Override
        public Garden.Builder lblbatasUtara(String lblbatasUtara) {
            this.lblbatasUtara = lblbatasUtara;
            return this;
        }

        @Override
        public Garden.Builder lblbatasSelatan(String lblbatasSelatan) {
            this.lblbatasSelatan = lblbatasSelatan;
            return this;
        }

        @Override
        public Garden.Builder lblbatasTimur(String lblbatasTimur) {
            this.lblbatasTimur = lblbatasTimur;
            return this;
        }

        @Override
        public Garden.Builder lblbatasBarat(String lblbatasBarat) {
            this.lblbatasBarat = lblbatasBarat;
            return this;
        }

        /**
         * The builder never fills this value itself. Without this call the built Garden has a null
         * lastUpdateDate.
         */
        @Override
        public Garden.Builder lastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        @Override
        public Garden.Builder lastUpdateBy(String lastUpdateBy) {
            this.lastUpdateBy = lastUpdateBy;
            return this;
        }

        @Override
        public Garden.Builder seedType(String seedType) {
            this.seedType = seedType;
            return this;
        }

        @Override
        public Garden.Builder soilType(String soilType) {
            this.soilType = soilType;
            return this;
        }

        @Override
        public Garden.Builder productivity(String productivity) {
            this.productivity = productivity;
            return this;
        }

        /**
         * Stored as given. No status value is checked against any set of allowed values.
         */
        @Override
        public Garden.Builder aoStatus(String aoStatus) {
            this.aoStatus = aoStatus;
            return this;
        }

        @Override
        public Garden.Builder commodity(String commodity) {
            this.commodity = commodity;
            return this;
        }

        @Override
        public Garden.Builder commodityName(String commodityName) {
            this.commodityName = commodityName;
            return this;
        }

        @Override
        public Garden.Builder totalPond(String totalPond) {
            this.totalPond = totalPond;
            return this;
        }

        @Override
        public Garden.Builder cultivationMethod(String cultivationMethod) {
            this.cultivationMethod = cultivationMethod;
            return this;
        }

        /**
         * The last setter in the list. A field added after commodityType needs its own setter here
         * and a matching argument at the end of build().
         */
        @Override
        public Garden.Builder commodityType(String commodityType) {
            this.commodityType = commodityType;
            return this;
        }

        /**
         * Passes every builder field by position to the AutoValue_Garden constructor, in the same
         * order as this class's constructor parameters. All arguments are Strings, so a misplaced
         * line here still compiles but stores values in the wrong fields. Any change must keep
         * this list aligned with the constructor. Each call creates a new object while the builder
         * keeps its values, so calling build() twice returns two distinct objects holding the same
         * strings.
         */
        @Override
        public Garden build() {
            // The argument order runs values, interleaved value and label pairs, the label block,
            // audit, agronomy, aoStatus and then the commodity group, matching the field
            // assignments one for one.
            return new AutoValue_Garden(
                    this.farmSurvey,
                    this.certification,
                    this.landOwnerShip,
                    this.size,
                    this.landCerticate,
                    this.landUse,
                    this.averageYield,
                    this.production,
                    this.productiveTree,
                    this.otherTree,
                    this.latitude,
                    this.longitude,
                    this.gardenNr,
                    this.batasUtara,
                    this.batasSelatan,
                    this.batasTimur,
                    this.batasBarat,
                    this.polygon,
                    this.landOwner,
                    this.lbllandOwner,
                    this.yearOfFirstPlanting,
                    this.lblyearOfFirstPlanting,
                    this.seaweedType,
                    this.lblseaweedType,
                    this.polyculture,
                    this.lblpolyculture,
                    this.lblfarmSurvey,
                    this.lblcertification,
                    this.lbllandOwnerShip,
                    this.lblsize,
                    this.lbllandCerticate,
                    this.lbllandUse,
                    this.lblaverageYield,
                    this.lblproduction,
                    this.lblproductiveTree,
                    this.lblotherTree,
                    this.lbllatitude,
                    this.lbllongitude,
                    this.lblgardenNr,
                    this.lblbatasUtara,
                    this.lblbatasSelatan,
                    this.lblbatasTimur,
                    this.lblbatasBarat,
                    this.lastUpdateDate,
                    this.lastUpdateBy,
                    this.seedType,
                    this.soilType,
                    this.productivity,
                    this.aoStatus,
                    this.commodity,
                    this.commodityName,
                    this.totalPond,
                    this.cultivationMethod,
                    this.commodityType
            );
        }
    }
}
