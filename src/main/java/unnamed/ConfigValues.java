/*
 * Holds a flat set of configuration values as public mutable fields (ints, booleans, Strings and
 * int arrays), each paired with a plain getter. Nothing here validates, copies or derives values;
 * whoever fills the object writes the fields directly, and readers may use either the field or its
 * getter, which yield the same value. Fields that are never assigned keep Java defaults.
 */
package unnamed;

/**
 * There is no constructor logic and no setter, so a fresh instance holds zeros, false and null
 * until code assigns the fields.
 */
public class ConfigValues {
    /**
     * The explicit false equals the default a boolean field gets anyway, so every flag starts
     * false.
     */
    public boolean alphaFlag = false;
    /**
     * Int options carry no range checks here; any int, including negative values, is stored and
     * returned as is.
     */
    public int alphaOption;
    public int betaOption;
    public int gammaOption;
    public int deltaOption;
    public int epsilonOption;
    public int zetaOption;
    public int etaOption;
    public boolean betaFlag;
    /**
     * Text fields start null, so readers must handle null before calling methods on them.
     */
    public String alphaText;
    public int thetaOption;
    public boolean gammaFlag;
    public int iotaOption;
    public int kappaOption;
    /**
     * Array fields start null rather than empty; a reader must check for null before indexing or
     * taking the length.
     */
    public int[] alphaValues;
    public boolean deltaFlag;
    public int lambdaOption;
    public int muOption;
    public int nuOption;
    public int xiOption;
    public boolean epsilonFlag;
    public int omicronOption;
    public int[] betaValues;
    public int piOption;
    public String betaText;
    public int rhoOption;
    public int sigmaOption;
    public int tauOption;
    public int upsilonOption;
    public int[] gammaValues;
    public int phiOption;
    public int chiOption;
    public int psiOption;
    public int omegaOption;
    public String gammaText;
    public String deltaText;
    /**
     * The Setting group, like the Option group, is plain storage with nothing tying its values to
     * any other field here.
     */
    public int alphaSetting;
    public int betaSetting;
    public int gammaSetting;
    public int deltaSetting;
    public int epsilonSetting;
    public int zetaSetting;
    public int etaSetting;
    public int thetaSetting;
    public int iotaSetting;
    public int kappaSetting;
    public int lambdaSetting;
    public int[] deltaValues;
    public int xiSetting;
    public int muSetting;
    public int nuSetting;
    public boolean etaFlag;
    public boolean zetaFlag;
    
    public int getAlphaOption() {
        return this.alphaOption;
    }
    
    public int getBetaOption() {
        return this.betaOption;
    }
    
    public int getGammaOption() {
        return this.gammaOption;
    }
    
    public boolean isAlphaFlag() {
        return this.alphaFlag;
    }
    
    public int getDeltaOption() {
        return this.deltaOption;
    }
    
    public int getEpsilonOption() {
        return this.epsilonOption;
    }
    
    public int getZetaOption() {
        return this.zetaOption;
    }
    
    public int getEtaOption() {
        return this.etaOption;
    }
    
    public boolean isBetaFlag() {
        return this.betaFlag;
    }
    
    /**
     * Returns the stored reference, which is null if it was never assigned.
     */
    public String getAlphaText() {
        return this.alphaText;
    }
    
    public int getThetaOption() {
        return this.thetaOption;
    }
    
    public boolean isGammaFlag() {
        return this.gammaFlag;
    }
    
    public int getIotaOption() {
        return this.iotaOption;
    }
    
    public int getKappaOption() {
        return this.kappaOption;
    }
    
    /**
     * Returns the array itself, not a copy, so a caller that writes into it changes this object's
     * state for every other reader.
     */
    public int[] getAlphaValues() {
        return this.alphaValues;
    }
    
    public boolean isDeltaFlag() {
        return this.deltaFlag;
    }
    
    public int getLambdaOption() {
        return this.lambdaOption;
    }
    
    public int getMuOption() {
        return this.muOption;
    }
    
    public int getNuOption() {
        return this.nuOption;
    }
    
    public int getXiOption() {
        return this.xiOption;
    }
    
    public boolean isEpsilonFlag() {
        return this.epsilonFlag;
    }
    
    public int getOmicronOption() {
        return this.omicronOption;
    }
    
    /**
     * Same sharing as getAlphaValues: the caller gets the live array.
     */
    public int[] getBetaValues() {
        return this.betaValues;
    }
    
    public int getPiOption() {
        return this.piOption;
    }
    
    public String getBetaText() {
        return this.betaText;
    }
    
    public int getRhoOption() {
        return this.rhoOption;
    }
    
    public int getSigmaOption() {
        return this.sigmaOption;
    }
    
    public int getTauOption() {
        return this.tauOption;
    }
    
    public int getUpsilonOption() {
        return this.upsilonOption;
    }
    
    /**
     * Returns the live array or null; no defensive copy is made.
     */
    public int[] getGammaValues() {
        return this.gammaValues;
    }
    
    public int getPhiOption() {
        return this.phiOption;
    }
    
    public int getChiOption() {
        return this.chiOption;
    }
    
    public int getPsiOption() {
        return this.psiOption;
    }
    
    public int getOmegaOption() {
        return this.omegaOption;
    }
    
    public String getGammaText() {
        return this.gammaText;
    }
    
    public String getDeltaText() {
        return this.deltaText;
    }
    
    public int getAlphaSetting() {
        return this.alphaSetting;
    }
    
    public int getBetaSetting() {
        return this.betaSetting;
    }
    
    public int getGammaSetting() {
        return this.gammaSetting;
    }
    
    public int getDeltaSetting() {
        return this.deltaSetting;
    }
    
    public int getEpsilonSetting() {
        return this.epsilonSetting;
    }
    
    public int getZetaSetting() {
        return this.zetaSetting;
    }
    
    public int getEtaSetting() {
        return this.etaSetting;
    }
    
    public int getThetaSetting() {
        return this.thetaSetting;
    }
    
    public int getIotaSetting() {
        return this.iotaSetting;
    }
    
    public int getKappaSetting() {
        return this.kappaSetting;
    }
    
    public int getLambdaSetting() {
        return this.lambdaSetting;
    }
    
    /**
     * Live array reference, shared with anyone else holding this object.
     */
    public int[] getDeltaValues() {
        return this.deltaValues;
    }
    
    public int getMuSetting() {
        return this.muSetting;
    }
    
    public int getNuSetting() {
        return this.nuSetting;
    }
    
    public int getXiSetting() {
        return this.xiSetting;
    }
    
    public boolean isZetaFlag() {
        return this.zetaFlag;
    }
    
    /**
     * Each getter is a direct field read with no side effects, so the order in which getters are
     * called never matters.
     */
    public boolean isEtaFlag() {
        return this.etaFlag;
    }
}
