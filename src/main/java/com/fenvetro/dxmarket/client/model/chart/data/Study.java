package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.studies.StudyDescTO;
import com.fenvetro.dxmarket.api.studies.StudyParameterTO;

/**
 * stores information needed by Indicators management UI.
 * <p/>
 * Note, that enabled flag is used only for UI handling (draw or not indicator) and do not mean anything
 * when sending chart requests with {@link ChartRequester}.
 */
public class Study {
    private StudyDescTO study;
    private boolean enabled;

    public Study(StudyDescTO study) {
        this.study = study;
        enabled = true;
    }

    /**
     * Two studies are equal only if both the descriptor and the enabled flag match. hashCode uses
     * the same two fields.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Study study1 = (Study) o;

        if (enabled != study1.enabled)
            return false;
        if (!study.equals(study1.study))
            return false;

        return true;
    }

    /**
     * Joins parameter values in order with ", ". For example, values 14 and 3 give "14, 3".
     */
    public String getParameterString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < study.getParametersCount(); i++) {
            StudyParameterTO param = study.getParameter(i).getValue();
            if (sb.length() > 0)
                sb.append(", ");
            sb.append(param.getValue());
        }

        return sb.toString();
    }

    public StudyDescTO getStudyDesc() {
        return study;
    }

    public int hashCode() {
        int result = study.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * The copy gets a cloned descriptor and the same enabled flag. Edits to the copy leave the
     * source descriptor untouched.
     */
    public Study(Study source) {
        this((StudyDescTO) source.getStudyDesc().clone());
        enabled = source.enabled;
    }
}
