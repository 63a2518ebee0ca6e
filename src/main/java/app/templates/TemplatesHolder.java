/*
 * Keeps a MainTemplates reference and serves as its TemplatesCallback, declaring no methods of its
 * own.
 */
package app.templates;

import com.QuantumAppx.EsportsLogoMakerLite.TemplatesWorking.MainTemplates;

public final class TemplatesHolder implements MainTemplates.TemplatesCallback {

    public final MainTemplates templates;

    public TemplatesHolder(MainTemplates templates) {
        this.templates = templates;
    }
}
