/*
 * Declares one visit overload per concrete template type, and each template's visitBy picks the
 * overload for itself. Adding a template type therefore means adding an overload here and
 * implementing it in each implementing class.
 */
package com.fenvetro.dxmarket.api.editor.template;

/**
 * Order templates visitor interface
 */
public interface OrderTemplateVisitor {
    void visit(EmptyOrderTemplateTO orderTemplate);

    void visit(MarketOrderTemplateTO orderTemplate);

    void visit(StopOrderTemplateTO orderTemplate);

    void visit(LimitOrderTemplateTO orderTemplate);

    void visit(PositionOrderTemplateTO orderTemplate);

    void visit(CloseOrderTemplateTO orderTemplate);

    void visit(OcoOrderTemplateTO orderTemplate);


    void visit(LimitAttachOrderTemplateTO orderTemplate);

    void visit(StopAttachOrderTemplateTO orderTemplate);

    void visit(ProtectedOrderTemplateTO orderTemplate);


    void visit(DynamicOrderTemplateTO orderTemplate);
}
