package com.quatalia.farmerapps.data.model.dallemex;

/**
 * An entry of the agri input home: the same dalleMex/ListHeadline answer as DalleMexHeadline.
 */
public class AgriInputHomeCategory extends DalleMexHeadline {
}
